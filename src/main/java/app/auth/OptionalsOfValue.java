/*
 * Wraps a value with Optional.of; a null value throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalsOfValue {
    public static Optional of(Object value) {
        return Optional.of(value);
    }
}
