/*
 * Reports whether the Optional holds a value; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence32 {
    public static boolean isOptionalPresent(Optional<?> optional) {
        return optional.isPresent();
    }
}
