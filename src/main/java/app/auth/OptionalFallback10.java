/*
 * Returns the Optional's value, or the given fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFallback10 {
    public static Object orElseValue(Optional<?> o, Object fallback) { return ((Optional) o).orElse(fallback); }
}
