/*
 * Wraps a value with Optional.ofNullable; a null value maps to Optional.empty().
 */
package app.auth;

import java.util.Optional;

public final class OptionalOfNullable14 {
    public static Optional ofNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
