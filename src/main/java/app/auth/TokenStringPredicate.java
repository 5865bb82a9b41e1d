package app.auth;

import java.util.function.Predicate;

/** Matches the protection sessions that carry the given token. */
public final class TokenStringPredicate implements Predicate {
    public final String token;

    public TokenStringPredicate(String token) {
        this.token = token;
    }

    @Override
    public final boolean test(Object value) {
        return ((Session) value).getToken().equals(token);
    }
}
