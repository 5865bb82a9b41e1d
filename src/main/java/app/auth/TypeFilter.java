/*
 * Predicate bound to one TokenInfo, for filtering AuthenticatorMetadata entries.
 */
package app.auth;

import java.util.function.Predicate;

public final class TypeFilter implements Predicate {
    public final TokenInfo type;

    public TypeFilter(TokenInfo type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) {
        // Each element is cast to AuthenticatorMetadata, so other types throw ClassCastException.
        return AttestationPolicyFilter.checkUserVerification(this.type, (AuthenticatorMetadata) obj);
    }
}
