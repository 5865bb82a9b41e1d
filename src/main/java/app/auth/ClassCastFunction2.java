/*
 * Function that checks its argument is an ASN1Encodable, then casts it to the stored type with
 * Class.cast, throwing ClassCastException on a mismatch.
 */
package app.auth;

import java.util.function.Function;

import org.bouncycastle.asn1.ASN1Encodable;

public final class ClassCastFunction2 implements Function {
    public final Class type;

    public ClassCastFunction2(Class cls) {
        this.type = cls;
    }

    @Override
    public final Object apply(Object obj) {
        return (ASN1Encodable) this.type.cast((ASN1Encodable) obj);
    }
}
