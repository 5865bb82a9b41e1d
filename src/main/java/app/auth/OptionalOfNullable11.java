/*
 * Static Optional.ofNullable; a null value gives an empty Optional.
 */
package app.auth;

import java.util.Optional;

/**
 * Wraps {@link Optional#ofNullable}.
 */
public final class OptionalOfNullable11 {
    public static Optional ofNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
