/*
 * Casts a Certificate to the Class given at construction and returns it as an X509Certificate. An
 * input of any other type throws ClassCastException.
 */
package app.auth;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class X509CertificateFunction implements Function
{
    public final Class type;
    
    public X509CertificateFunction(final Class type) {
        this.type = type;
    }
    
    @Override
    public final Object apply(final Object o) {
        return (X509Certificate)this.type.cast((Certificate)o);
    }
}
