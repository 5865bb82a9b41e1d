package app.auth;

import java.util.Optional;

/**
 * Construction of an {@link Optional}.
 * @see Optional#of(Object) Optional.of(Object)
 */
public final class OptionalFactory11 {
    public static <T> Optional<T> of(T value) {
        return Optional.of(value);
    }
}
