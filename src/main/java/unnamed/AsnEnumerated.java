package unnamed;

import org.bouncycastle.asn1.ASN1Enumerated;

/** An ENUMERATED (Bouncy Castle's ASN1Enumerated). */
public class AsnEnumerated extends ASN1Enumerated implements AsnPrimitive {
    public AsnEnumerated(int value) {
        super(value);
    }
}
