package unnamed;

public final class OctetStringWrapper extends a2
{
    /**
     * Adds no behaviour of its own; the octets go straight to a2.
     */
    public OctetStringWrapper(byte[] octets)
    {
        super(octets);
    }
}
