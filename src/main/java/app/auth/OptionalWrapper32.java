/*
 * Wraps a value with Optional.of, which throws NullPointerException for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper32 {
    public static Optional wrapValue(final Object value) {
        return Optional.of(value);
    }
}
