/*
 * Static wrapper over Optional.ofNullable; a null argument gives an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional3 {

    public static <T> Optional<T> ofNullable(T t) {
        return Optional.ofNullable(t);
    }
}
