/*
 * Adapts a stored KeyConfig into a Predicate: each test casts its argument to Findings.Finding and
 * asks AuthenticatorMismatchDetector whether the record matches it.
 */
package app.auth;

import java.util.function.Predicate;

import unnamed.Findings;

public final class CriteriaPredicate implements Predicate {
    public final KeyConfig criteria;

    public CriteriaPredicate(KeyConfig deviceAttestationCriteria) {
        criteria = deviceAttestationCriteria;
    }

    @Override
    public final boolean test(Object finding) {
        // Any argument that is not a Findings.Finding fails the cast with ClassCastException.
        return AuthenticatorMismatchDetector.recordMatchesFinding(criteria, (Findings.Finding) finding);
    }
}
