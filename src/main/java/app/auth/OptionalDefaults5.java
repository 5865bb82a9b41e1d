/*
 * Returns the Optional's value when present, otherwise the given fallback.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefaults5
{
    public static Object valueOrDefault(final Optional optional, final Object o) {
        return optional.orElse(o);
    }
}
