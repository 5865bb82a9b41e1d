package app.auth;

import java.util.function.Predicate;

public final class Predicates2 {
    /**
     * Forwards to the AND operation between two predicates.
     */
    public static Predicate and(Predicate left, Predicate right) {
        return left.and(right);
    }
}
