/*
 * Static helper returning the Optional's value, or the fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFallback5 {
    public static Object orElseValue(Optional o, Object o2) {
        return o.orElse(o2);
    }
}
