/*
 * Returns the Optional's value, or the given fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrDefault4 {
    public static Object orDefault(Optional optional, Object other) {
        return optional.orElse(other);
    }
}
