/*
 * Reports whether the given Optional holds a value; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence41 {
    public static boolean isPresentOf(final Optional optional) {
        return optional.isPresent();
    }
}
