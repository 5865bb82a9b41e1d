/*
 * Static helper that is true when the Optional equals the given object.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals18 {
    public static boolean equalsValue(Optional optional, Object object) {
        return optional.equals(object);
    }
}
