package app.auth;

import java.util.Optional;

public final class OptionalPresence17 {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
