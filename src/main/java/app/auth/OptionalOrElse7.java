/*
 * Static helper that returns the contained value, or the given default when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse7
{
    public static Object orElse(final Optional optional, final Object o) {
        return optional.orElse(o);
    }
}
