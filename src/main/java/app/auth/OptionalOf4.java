/*
 * Wraps a value with Optional.of, which throws NullPointerException on null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf4 {
    public static Optional wrap(Object value) {
        return Optional.of(value);
    }
}
