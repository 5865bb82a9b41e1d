/*
 * Unwraps an Optional, returning the supplied fallback, possibly null, when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFallback18 {
    public static Object valueOrDefault(Optional optional, Object or) {
        return optional.orElse(or);
    }
}
