/*
 * Static wrapper around Optional.equals, comparing against any object.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals5 {

    public OptionalEquals5() {
    }

    public static boolean equalsValue(Optional optional, Object obj) {
        return optional.equals(obj);
    }
}
