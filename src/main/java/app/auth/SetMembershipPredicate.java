package app.auth;

import java.util.Set;
import java.util.function.Predicate;

/// Tests authenticator metadata against a set of values.
public final class SetMembershipPredicate implements Predicate {
    public final Set values;

    public SetMembershipPredicate(Set values) {
        this.values = values;
    }

    @Override
    public final boolean test(Object m) {
        return AttestationPolicyFilter.checkKeyIds(values, (AuthenticatorMetadata) m);
    }
}
