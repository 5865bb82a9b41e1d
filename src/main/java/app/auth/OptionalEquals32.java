/*
 * Compares an Optional with any object through Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals32 {
    public static boolean equalsValue(Optional optional, Object value) {
        return optional.equals(value);
    }
}
