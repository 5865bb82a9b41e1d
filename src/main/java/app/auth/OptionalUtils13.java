/*
 * Wraps a possibly null value, so null becomes an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtils13 {

    public static <T> Optional<T> wrapNullable(T nullable) {
        return Optional.ofNullable(nullable);
    }
}
