/*
 * Compares an Optional against another object using Optional's own equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality25 {
    public static boolean matches(Optional optional, Object value) {
        // True only when value is itself an Optional with an equal content, so a bare value never
        // matches.
        return optional.equals(value);
    }
}
