/*
 * Static helper returning the Optional's value, or defaultValue when empty; null Optional throws.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElseA {

    public static Object orDefault(Optional optional, Object defaultValue) {
        return optional.orElse(defaultValue);
    }
}
