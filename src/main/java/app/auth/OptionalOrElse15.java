/*
 * Returns the Optional's value, or the given fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse15 {
    public static Object orElse(Optional optional, Object obj) {
        return optional.orElse(obj);
    }
}
