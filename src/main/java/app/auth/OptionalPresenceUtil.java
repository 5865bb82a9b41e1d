/*
 * Tells whether the given Optional holds a value; null throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresenceUtil {
    public static boolean isPresent(Optional<?> o) {
        return o.isPresent();
    }
}
