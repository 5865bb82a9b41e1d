/*
 * Unwraps an Optional, falling back to the given value when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse24 {
    public static Object orElseValue(Optional optional, Object other) {
        return optional.orElse(other);
    }
}
