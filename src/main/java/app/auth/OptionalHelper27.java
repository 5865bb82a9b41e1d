/*
 * Returns the Optional's value, or the given fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper27 {

    public static Object orElseValue(Optional optional, Object object) {
        return optional.orElse(object);
    }
}
