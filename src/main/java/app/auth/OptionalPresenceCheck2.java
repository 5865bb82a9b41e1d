/*
 * Static helper reporting whether the Optional currently holds a value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresenceCheck2 {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
