/*
 * A static call that tells whether an Optional holds a value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresence12 {
    public static boolean isPresent(final Optional optional) {
        return optional.isPresent();
    }
}
