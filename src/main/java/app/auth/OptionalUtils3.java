/*
 * Static helper that compares an Optional with any object using Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtils3 {
    public static boolean optionalEquals(Optional optional, Object obj) {
        return optional.equals(obj);
    }
}
