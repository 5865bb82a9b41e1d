/*
 * Returns the optional's value, or defaultValue when the optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefaults17 {
    public static Object orElseValue(Optional optional, Object defaultValue) {
        return optional.orElse(defaultValue);
    }
}
