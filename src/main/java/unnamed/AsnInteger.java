package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;

/** An INTEGER (Bouncy Castle's ASN1Integer). */
public class AsnInteger extends ASN1Integer implements AsnPrimitive {
    public AsnInteger(BigInteger value) {
        super(value);
    }

    public AsnInteger(long value) {
        super(value);
    }

    public static AsnInteger valueOf(long value) {
        return new AsnInteger(value);
    }
}
