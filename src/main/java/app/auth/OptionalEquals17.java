/*
 * Compares an Optional with another object using Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals17 {
    public static boolean equalsOptional(Optional optional, Object other) {
        return optional.equals(other);
    }
}
