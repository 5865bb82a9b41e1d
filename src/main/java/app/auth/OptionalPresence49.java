package app.auth;

import java.util.Optional;

public final class OptionalPresence49 {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
