/*
 * Static helper returning the Optional's value, or the given fallback when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefaults4 {
    public static Object orElse(Optional optional, Object obj) {
        return optional.orElse(obj);
    }
}
