package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

/** A DER SEQUENCE (Bouncy Castle's DERSequence). */
public class AsnSequence extends DERSequence implements AsnElement {
    public AsnSequence(ASN1Encodable[] elements) {
        super(elements);
    }

    /** The value as a sequence; throws IllegalArgumentException if it is not one. */
    public static AsnSequence from(Object value) {
        if (value == null || value instanceof AsnSequence) {
            return (AsnSequence) value;
        }
        return new AsnSequence(ASN1Sequence.getInstance(value).toArray());
    }

    public ASN1Encodable elementAt(int index) {
        return getObjectAt(index);
    }
}
