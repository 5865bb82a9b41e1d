package app.auth;

import java.util.Optional;

public final class OptionalChecker {

    /**
     * Checks if Optional has value
     */
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
