package app.auth;

import java.util.Optional;

public final class OptionalPresence43 {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
