package unnamed;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;

/** An OCTET STRING (Bouncy Castle's DEROctetString); {@code bytes} is its content. */
public class AsnOctetString extends DEROctetString implements AsnElement {
    public final byte[] bytes;

    public AsnOctetString(byte[] bytes) {
        super(bytes);
        this.bytes = getOctets();
    }

    /** The value as an octet string; throws IllegalArgumentException if it is not one. */
    public static AsnOctetString from(Object value) {
        if (value == null || value instanceof AsnOctetString) {
            return (AsnOctetString) value;
        }
        return new AsnOctetString(ASN1OctetString.getInstance(value).getOctets());
    }
}
