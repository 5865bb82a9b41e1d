/*
 * Static helper telling whether the given Optional holds a value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence4 {
    public static boolean present(Optional optional) {
        return optional.isPresent();
    }
}
