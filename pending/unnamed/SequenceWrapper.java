package unnamed;

public final class SequenceWrapper extends j2
{
    public u2 elements;

    /**
     * An existing SequenceWrapper is returned as is, null gives null, and anything else goes
     * through u2.s and is wrapped.
     */
    public static SequenceWrapper getInstance(u1 obj)
    {
        if (obj instanceof SequenceWrapper)
        {
            return (SequenceWrapper)obj;
        }
        else if (obj != null)
        {
            u2 seq = u2.s(obj);

            SequenceWrapper result = new SequenceWrapper();
            result.elements = seq;

            return result;
        }

        return null;
    }

    /*
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public final q2 b()
    {
        return elements;
    }

    public final jw getFirstItem()
    {
        // An empty sequence yields null rather than throwing.
        if (elements.c.length == 0)
        {
            return null;
        }
        else
        {
            return jw.i(elements.c[0]);
        }
    }

    public final jw[] getItems()
    {
        jw[] items = new jw[elements.c.length];
        for (int i = 0; i != items.length; i++)
        {
            items[i] = jw.i(elements.c[i]);
        }
        return items;
    }
}
