/*
 * Wraps a value in an Optional; a null value throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf12 {
    public static Optional of(Object value) {
        return java.util.Optional.of(value);
    }
}
