package app.auth;

import java.util.function.Function;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * Function that passes its argument through after casting it to Bouncy Castle's ASN1Encodable and
 * to targetType; a mismatch throws ClassCastException, and null passes through unchanged.
 */
public final class ClassCaster implements Function {
    public final Class targetType;

    public ClassCaster(Class targetType) {
        this.targetType = targetType;
    }
    @Override
    public final Object apply(Object obj) {
        Object obj2 = this.targetType.cast((ASN1Encodable) obj);
        return (ASN1Encodable) obj2;
    }
}
