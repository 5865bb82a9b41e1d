/*
 * Returns the Optional's value, or the default when it is empty; the unchecked cast lets orElse
 * take an Object.
 */
package app.auth;

import java.util.Optional;

public final class Optionals6 {
    public static Object orDefault(Optional<?> optional, Object defaultValue) {
        @SuppressWarnings("unchecked")
        Optional<Object> typedOpt = (Optional<Object>)optional;
        return typedOpt.orElse(defaultValue);
    }
}
