/*
 * Reports through isPresent whether the given Optional holds a value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence18 {
    public static boolean hasValue(Optional optional) {
        return optional.isPresent();
    }
}
