/*
 * Predicate bound to one TokenInfo. It casts each candidate to AuthenticatorMetadata and accepts
 * it when AttestationPolicyFilter.matchesAssertionSchemes accepts the pair.
 */
package app.auth;

import java.util.function.Predicate;

public final class CertificateFilter implements Predicate {
    public final TokenInfo certificate;

    public CertificateFilter(TokenInfo certificate) {
        this.certificate = certificate;
    }

    @Override
    public final boolean test(Object o) {
        return AttestationPolicyFilter.matchesAssertionSchemes(this.certificate, (AuthenticatorMetadata) o);
    }
}
