/*
 * Adapts AttestationPolicyFilter.checkAttestationTypes to a Predicate by binding a filter and
 * criteria. Each tested item must be an AuthenticatorMetadata, or the cast throws
 * ClassCastException.
 */
package app.auth;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate<Object> {
    public final AttestationPolicyFilter matcher;
    public final TokenInfo criteria;
    public FilterPredicate(AttestationPolicyFilter matcher, TokenInfo criteria) {
        this.matcher = matcher;
        this.criteria = criteria;
    }
    @Override
    public final boolean test(Object _meta) {
        return AttestationPolicyFilter.checkAttestationTypes(this.matcher, this.criteria, (AuthenticatorMetadata)_meta);
    }
}
