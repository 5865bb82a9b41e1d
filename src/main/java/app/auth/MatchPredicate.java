package app.auth;

import java.util.function.Predicate;

public final class MatchPredicate implements Predicate {

    public final TokenInfo $this;

    public MatchPredicate(final TokenInfo provider) {
        this.$this = provider;
    }

    @Override
    public final boolean test(Object t) {
        return AttestationPolicyFilter.checkMatcherProtection($this, (AuthenticatorMetadata) t);
    }
}
