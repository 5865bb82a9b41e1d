package app.auth;

import java.util.Optional;

public final class OptionalChecks3 {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
