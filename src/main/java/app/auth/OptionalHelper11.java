/*
 * Returns the Optional's value, or the given fallback when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper11 {
    public static Object valueOrDefault(Optional optional, Object fallback) {
        return optional.orElse(fallback);
    }
}
