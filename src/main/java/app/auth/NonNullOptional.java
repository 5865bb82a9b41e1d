/*
 * Wraps a value with Optional.of, which throws NullPointerException on null.
 */
package app.auth;

import java.util.Optional;

public final class NonNullOptional {

    public static Optional of(final Object value) {
        return Optional.of(value);
    }
}
