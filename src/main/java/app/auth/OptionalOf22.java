/*
 * Static Optional.of; a null value throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

/**
 * Wraps {@link Optional#of}.
 */
public final class OptionalOf22 {
    public static Optional of(Object value) {
        return Optional.of(value);
    }
}
