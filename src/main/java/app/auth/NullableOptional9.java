/*
 * Wraps Optional.ofNullable, returning an empty Optional for null input.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional9 {
    public static <T> Optional<T> ofNullable(T t) {
        return Optional.ofNullable(t);
    }
}
