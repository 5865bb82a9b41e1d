package app.auth;

import java.util.Optional;

/**
 * Static wrapper over Optional.ofNullable: a null input gives an empty Optional.
 */
public final class NullableOptional2 {

    public static <T> Optional<T> of(T instance) {
        return Optional.ofNullable(instance);
    }
}
