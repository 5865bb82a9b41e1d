/*
 * Returns the contained value, or obj when the optional is empty; obj may itself be null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrDefault {
    public static Object orDefault(Optional optional, Object obj) {
        return optional.orElse(obj);
    }
}
