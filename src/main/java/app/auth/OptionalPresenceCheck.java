/*
 * Returns true when an Optional holds a value and false when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalPresenceCheck {
   public static boolean isPresent(final Optional optional) {
        return optional.isPresent();
    }
}
