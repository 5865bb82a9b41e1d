/*
 * Static helper reporting whether the given Optional holds a value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence29 {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
