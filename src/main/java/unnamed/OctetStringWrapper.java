package unnamed;

import org.bouncycastle.asn1.*;

public final class OctetStringWrapper extends DEROctetString
{
    /**
     * Adds no behaviour of its own; the octets go straight to DEROctetString.
     */
    public OctetStringWrapper(byte[] octets)
    {
        super(octets);
    }
}
