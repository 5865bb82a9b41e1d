/*
 * Returns the Optional's value when present, otherwise the given default.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFallback {
    public static Object orDefault(Optional optional, Object object) {
        return optional.orElse(object);
    }
}
