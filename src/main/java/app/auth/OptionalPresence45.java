package app.auth;

import java.util.Optional;

public final class OptionalPresence45 {

    /** Check whether a value is present. */
    public static boolean isOptionalPresent(Optional<?> optional) {
        return optional.isPresent();
    }
}
