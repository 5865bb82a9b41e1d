/*
 * Compares an Optional with another object using Optional's own equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals30 {
    public static boolean equalsTo(Optional optional, Object other) {
        return optional.equals(other);
    }
}
