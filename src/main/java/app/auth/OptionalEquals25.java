/*
 * Compares an Optional with any object using Optional.equals. The Optional itself must not be
 * null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals25 {
    public static boolean equalsValue(Optional optional, Object obj) {
        return optional.equals(obj);
    }
}
