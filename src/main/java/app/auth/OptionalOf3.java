/*
 * Static helper that wraps a non-null value; null throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf3
{
    public static Optional of(final Object o) {
        return Optional.of(o);
    }
}
