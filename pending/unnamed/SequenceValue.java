package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;

/** A DER SEQUENCE built from its elements. */
public class SequenceValue extends AsnSequence {
    public SequenceValue(ASN1Encodable[] elements) {
        super(elements);
    }

    public SequenceValue(ASN1EncodableVector elements) {
        super(elements.toArray());
    }
}
