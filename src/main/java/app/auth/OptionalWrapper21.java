/*
 * Wraps value with Optional.of, which throws NullPointerException when value is null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper21 {
    public static Optional optionalOf(Object value) {
        return Optional.of(value);
    }
}
