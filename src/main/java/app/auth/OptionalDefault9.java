/*
 * Returns the Optional's value, or the fallback when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefault9 {

    public static Object orElse(Optional value, Object fallback) {
        return value.orElse(fallback);
    }
}
