package app.auth;

import java.util.Optional;

/**
 * Provides access to the values of an {@link Optional}.
 * @see Optional#orElse(Object) Optional.orElse(Object)
 */
public final class OptionalValues2 {
    public static <T> T orElseValue(Optional<T> optional, T otherValue) {
        return optional.orElse(otherValue);
    }
}
