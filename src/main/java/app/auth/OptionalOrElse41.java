/*
 * Returns the Optional's content, or the given fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse41 {
    public static Object orElseValue(Optional optional, Object value) {
        return optional.orElse(value);
    }
}
