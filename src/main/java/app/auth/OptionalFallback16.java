/*
 * Returns the Optional's value, or the given fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFallback16 {

    public static Object orElse(Optional optional, Object value) {
        return optional.orElse(value);
    }
}
