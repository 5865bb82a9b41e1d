/*
 * Returns the Optional's value, or fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefaults10 {
    public static Object orElseDefault(Optional optional, Object fallback) {
        return optional.orElse(fallback);
    }
}
