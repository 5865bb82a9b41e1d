/*
 * Reports whether the given Optional currently holds a value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence25 {

    public static boolean isPresent(Optional value) {
        return value.isPresent();
    }
}
