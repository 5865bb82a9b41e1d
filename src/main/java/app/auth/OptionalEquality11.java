/*
 * Static helper that compares an Optional with any object by calling Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality11 {
    public static boolean isEqual(Optional optional, Object response) {
        return optional.equals(response);
    }
}
