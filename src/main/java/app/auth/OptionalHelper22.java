/*
 * Returns the optional's value, or obj when it is empty; a null optional throws
 * NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper22 {
    public static Object orDefault(Optional optional, Object obj) {
        return optional.orElse(obj);
    }
}
