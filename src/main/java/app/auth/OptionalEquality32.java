/*
 * Static helper that compares an Optional with another object using Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality32 {

    public static boolean equalsValue(Optional instance, Object other) {
        return instance.equals(other);
    }
}
