/*
 * Returns the value inside the Optional, or the fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFallbacks
{
    public static Object valueOrFallback(final Optional optional, final Object o) {
        return optional.orElse(o);
    }
}
