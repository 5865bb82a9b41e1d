package app.auth;

import java.util.Optional;

/**
 * Tells whether an {@link Optional} holds a value.
 */
public final class OptionalPresence11 {

    public static boolean isOptionalPresent(Optional optional) {
        return optional.isPresent();
    }

}
