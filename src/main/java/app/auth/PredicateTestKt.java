package app.auth;

import java.util.function.Predicate;

/** Static helper wrapping {@code Predicate.test}. */
public final class PredicateTestKt {

    public static boolean test(Predicate predicate, Object value) {
        return predicate.test(value);
    }
}
