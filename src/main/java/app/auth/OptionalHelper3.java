/*
 * Static pass-through to Optional.filter, which returns the same Optional when its value matches
 * the predicate and an empty one otherwise.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Predicate;

public final class OptionalHelper3 {
    public static Optional filter(Optional optional, Predicate predicate) {
        return optional.filter(predicate);
    }
}
