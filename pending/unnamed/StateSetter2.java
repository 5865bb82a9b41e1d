package unnamed;

/**
 * Applies one fixed setting to the receiver and returns k59.a.
 */
public final class StateSetter2
    implements vc3
{

    @Override
    public final Object j(Object obj)
    {
        jq7 receiver = (jq7)obj;
        pe4<Object> property = gq7.a[1];
        receiver.b(cq7.c_3, ik6.c);
        return k59.a;
    }
}
