/*
 * Reports whether the Optional holds a value; a null Optional throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence27 {
    public static boolean isPresent(Optional obj) {
        boolean zIsPresent = obj.isPresent();
        return zIsPresent;
    }
}
