/*
 * Unwraps an Optional and substitutes the fallback when no value is present.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFallbacks2 {

    public static Object orElseFallback(Optional optional, Object fallback) {
        return optional.orElse(fallback);
    }
}
