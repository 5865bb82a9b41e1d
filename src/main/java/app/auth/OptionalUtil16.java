/*
 * Compares an Optional through Optional.equals, which matches only another Optional with equal
 * contents.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtil16 {

    public static boolean optionalEquals(Optional optional, Object expectedValue) {
        return optional.equals(expectedValue);
    }
}
