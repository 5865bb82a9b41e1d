/*
 * Static helper around Optional.of, which throws NullPointerException when given null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOfValue
{
    public static Optional of(final Object o) {
        return Optional.of(o);
    }
}
