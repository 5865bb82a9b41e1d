/*
 * Wraps a possibly null object; null yields an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper15 {
    public static <T> Optional<T> wrap(T obj) {
        return Optional.ofNullable(obj);
    }
}
