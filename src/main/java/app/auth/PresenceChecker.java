package app.auth;

import java.util.Optional;

public final class PresenceChecker {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
