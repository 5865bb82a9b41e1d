/*
 * Accepts a value, taken as a Category, when AttestationPolicyFilter.checkAuthenticationAlgorithm
 * approves it against the stored TokenInfo.
 */
package app.auth;

import java.util.function.Predicate;

public final class ValuePredicate implements Predicate {

    public final TokenInfo filter;

    public ValuePredicate(TokenInfo filter) {
        this.filter = filter;
    }

    @Override
    public final boolean test(Object value) {
        return AttestationPolicyFilter.checkAuthenticationAlgorithm(filter, (Category) value);
    }

}
