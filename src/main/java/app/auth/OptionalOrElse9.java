package app.auth;

import java.util.Optional;

/**
 * Returns the Optional's value, or obj when the Optional is empty.
 */
public final class OptionalOrElse9 {
    public static Object orElseValue(Optional optional, Object obj) {
        return optional.orElse(obj);
    }
}
