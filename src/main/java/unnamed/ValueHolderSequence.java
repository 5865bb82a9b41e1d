package unnamed;

import org.bouncycastle.asn1.*;

public final class ValueHolderSequence extends ASN1Object {
    public ASN1Integer value;

    /**
     * Returns the held ASN1Integer as is, which is null until value is set.
     */
    @Override
    public final ASN1Primitive toASN1Primitive() {
        return value;
    }
}
