/*
 * Adapts AttestationPolicyFilter.checkAaid to a Predicate: each tested object, cast to
 * AuthenticatorMetadata or a ClassCastException results, is checked against the stored TokenInfo.
 */
package app.auth;

import java.util.function.Predicate;

public final class ActionPredicate implements Predicate {
    public final TokenInfo action;

    public ActionPredicate(TokenInfo action) {
        this.action = action;
    }

    @Override
    public final boolean test(Object obj) {
        final TokenInfo tlvFlags = action;
        final AuthenticatorMetadata tapTextDeviceCode = (AuthenticatorMetadata) obj;

        return AttestationPolicyFilter.checkAaid(tlvFlags, tapTextDeviceCode);
    }
}
