package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERSet;

/** A DER SET OF (Bouncy Castle's DERSet). */
public class AsnSet extends DERSet implements AsnElement {
    public AsnSet(ASN1Encodable[] elements) {
        super(elements);
    }
}
