/*
 * Unwraps an Optional, returning the given default when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrDefault3 {
    public static Object orDefault(Optional candidate, Object defaultValue) {
        return candidate.orElse(defaultValue);
    }
}
