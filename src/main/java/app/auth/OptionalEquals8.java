/*
 * Static helper that compares an Optional with any object using Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals8
{
    public static boolean optionalEquals(final Optional optional, final Object o) {
        return optional.equals(o);
    }
}
