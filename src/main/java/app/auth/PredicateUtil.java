package app.auth;

import java.util.function.Predicate;

public final class PredicateUtil {
    public static Predicate and(Predicate first, Predicate second) {
        return first.and(second);
    }
}
