package app.auth;

import java.util.function.Predicate;

public final class PredicateCheck {
    private PredicateCheck() {}

    public static <T> boolean test(Predicate<T> predicate, T value) {
        return predicate.test(value);
    }
}
