package app.auth;

import java.util.Optional;

public final class OptionalProbe {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
