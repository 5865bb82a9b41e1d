package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;

/** An ASN.1 primitive that compares by its DER value. */
public interface AsnPrimitive extends AsnElement {
    default boolean sameAs(ASN1Encodable other) {
        return other != null && toASN1Primitive().equals(other.toASN1Primitive());
    }
}
