/*
 * Static helper that compares an OptionalInt with any object through OptionalInt.equals.
 */
package app.auth;

import java.util.OptionalInt;

public final class OptionalIntUtil4 {
    public static boolean equalsOptional(OptionalInt optional, Object input) {
        return optional.equals(input);
    }
}
