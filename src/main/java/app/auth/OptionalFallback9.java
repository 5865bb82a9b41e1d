/*
 * Returns the Optional's value, or the given fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFallback9 {
    public static Object orElseDefault(final Optional optional, final Object o) {
        return optional.orElse(o);
    }
}
