/*
 * Static helper that maps a null object to an empty Optional and otherwise wraps it.
 */
package app.auth;

import java.util.Optional;

public final class OptionalNullableUtil {
    public static Optional ofNullable(Object obj) {
        return Optional.ofNullable(obj);
    }
}
