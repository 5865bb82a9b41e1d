/*
 * Static helper testing an Optional for equality with any object through Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality21 {
    public static boolean matches(Optional optional, Object obj) {
        return optional.equals(obj);
    }
}
