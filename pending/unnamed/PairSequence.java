package unnamed;

import java.util.Enumeration;

public final class PairSequence
    extends j2
{
    public pd algorithm;
    public m2 parameters;

    public PairSequence(pd objectIdentifier, byte[] daer)
    {
        this.algorithm = objectIdentifier;
        this.parameters = new gt1(iu.d(daer));
    }

    /**
     * Reads only the first two elements, algorithm then parameters; any further elements are
     * ignored.
     */
    public static PairSequence getInstance(Object obj)
    {
        if (obj instanceof PairSequence)
        {
            return (PairSequence)obj;
        }
        else if (obj != null)
        {
            t2 seq = t2.w(obj);
            PairSequence result = new PairSequence();

            Enumeration e = seq.z();

            result.algorithm = pd.i(e.nextElement());
            result.parameters = m2.s(e.nextElement());

            return result;
        }

        return null;
    }

    /**
     * Leaves both fields null for getInstance to fill.
     */
    public PairSequence()
    {

    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public final q2 b()
    {
        // Encodes the fields in the same order getInstance reads them.
        return new kt1(algorithm, parameters);
    }
}
