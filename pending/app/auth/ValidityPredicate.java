/*
 * Predicate that casts its input to ClientSettings and keeps it when AttestationPolicyFilter
 * reports a supported attestation format.
 */
package app.auth;

import java.util.function.Predicate;

public final class ValidityPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return AttestationPolicyFilter.isSupportedAttestationFormat((ClientSettings) obj);
    }
}
