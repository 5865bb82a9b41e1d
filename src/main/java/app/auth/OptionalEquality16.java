/*
 * Delegates to Optional.equals, which compares presence and contained values.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality16 {
    public static <T> boolean equalsOptional(Optional<T> optional, Object obj) {
        return optional.equals(obj);
    }
}
