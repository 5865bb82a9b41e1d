/*
 * Returns the Optional's value, or the given fallback when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefaultValue2 {
    public static Object valueOrDefault(Optional optional, Object or) {
        return optional.orElse(or);
    }
}
