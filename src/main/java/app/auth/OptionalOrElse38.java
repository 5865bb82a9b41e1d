/*
 * A static helper returning the Optional's value, or the fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse38 {
    public static Object orElse(Optional optional, Object fallback) {
        return optional.orElse(fallback);
    }
}
