/*
 * Returns the Optional's value if one is present, otherwise the given fallback.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse36 {
    public static Object orElse(Optional optional, Object fallback) {
        return optional.orElse(fallback);
    }
}
