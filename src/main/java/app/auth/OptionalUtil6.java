/*
 * Static helper that returns the Optional's value, or the given fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtil6 {
    public static Object orElseValue(Optional optional, Object object) {
        return optional.orElse(object);
    }
}
