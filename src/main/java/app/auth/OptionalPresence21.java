package app.auth;

import java.util.Optional;

public final class OptionalPresence21 {
    /**
     * Forwards to {@code Optional.isPresent()}.
     */
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
