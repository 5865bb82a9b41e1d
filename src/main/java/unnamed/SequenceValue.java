package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;

/** A DER SEQUENCE built from its elements. */
public class SequenceValue extends AsnSequence {
    public SequenceValue(ASN1Encodable[] elements) {
        super(elements);
    }

    public SequenceValue(ASN1EncodableVector elements) {
        super(toArray(elements));
    }

    private static ASN1Encodable[] toArray(ASN1EncodableVector elements) {
        ASN1Encodable[] array = new ASN1Encodable[elements.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = elements.get(i);
        }
        return array;
    }
}
