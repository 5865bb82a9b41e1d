/*
 * Reports whether the given Optional holds a value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence30 {
    public static boolean check(Optional opt) {
        return opt.isPresent();
    }
}
