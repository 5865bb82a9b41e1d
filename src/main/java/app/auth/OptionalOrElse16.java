/*
 * Returns the contained value if present, otherwise the given fallback, which may be null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse16 {
    public static Object orElseValue(Optional optional, Object fallback) {
        return optional.orElse(fallback);
    }
}
