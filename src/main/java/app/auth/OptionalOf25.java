/*
 * Wraps a value in an Optional; a null value throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf25 {
    public static Optional of(Object value) {
        return Optional.of(value);
    }
}
