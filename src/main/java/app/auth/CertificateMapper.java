/*
 * Maps an X509Certificate to its trust anchor through CertificateChainValidator.trustAnchorOf; any
 * other input throws ClassCastException.
 */
package app.auth;

import java.security.cert.X509Certificate;
import java.util.function.Function;

public final class CertificateMapper implements Function {
    @Override
    public final Object apply(Object t) {
        return CertificateChainValidator.trustAnchorOf((X509Certificate) t);
    }
}
