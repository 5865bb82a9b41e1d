/*
 * Wraps a possibly null value with Optional.ofNullable; null gives Optional.empty().
 */
package app.auth;

import java.util.Optional;

public final class OptionalOfNullable2 {

    public static <T> Optional<T> ofNullable(T t) {
        return Optional.ofNullable(t);
    }
}
