/*
 * Compares an Optional with any object through Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality35 {

    public static boolean isEqual(Optional a, Object b) {
        return a.equals(b);
    }
}
