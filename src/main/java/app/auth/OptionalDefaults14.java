/*
 * Returns the optional's value, or fallback when the optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefaults14 {
    public static Object orElse(Optional optional, Object fallback) {
        return optional.orElse(fallback);
    }
}
