/*
 * Static helper comparing an Optional with any object using Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality23 {
    public static boolean equalsValue(Optional object, Object object2) {
        return object.equals(object2);
    }
}
