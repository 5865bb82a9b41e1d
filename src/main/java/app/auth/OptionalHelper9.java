/*
 * Returns the value held by the Optional, or else the given fallback.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper9 {
    public static Object orElseValue(Optional o, Object o2) {
        return o.orElse(o2);
    }
}
