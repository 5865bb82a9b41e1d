/*
 * Wraps a value with Optional.of, which throws NullPointerException on null.
 */
package app.auth;

import java.util.Optional;

public final class NonNullOptionalFactory {

    public static Optional ofNonNull(final Object nonNullValue) {
        return Optional.of(nonNullValue);
    }
}
