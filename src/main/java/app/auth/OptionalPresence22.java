/*
 * Reports whether the given Optional currently holds a value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence22 {
    public
    static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
