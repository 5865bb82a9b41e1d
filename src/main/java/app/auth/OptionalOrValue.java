/*
 * Returns the Optional's value, or otherValue when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrValue {
    public static Object orDefault(Optional candidate, Object otherValue) {
        return candidate.orElse(otherValue);
    }
}
