package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERNull;

/** The ASN.1 NULL (Bouncy Castle's DERNull). */
public final class NullValue extends ASN1Object implements AsnPrimitive {
    public static final NullValue instance = new NullValue();

    private NullValue() {}

    @Override
    public ASN1Primitive toASN1Primitive() {
        return DERNull.INSTANCE;
    }
}
