/*
 * Reports whether the given Optional currently holds a value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence33 {
    public static boolean isPresent(Optional o) {
        return o.isPresent();
    }
}
