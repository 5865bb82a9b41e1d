package app.auth;

import java.util.Optional;

public final class TargetOrElse {
    public static Object orElseValue(Optional optional, Object other) {
        return optional.orElse(other);
    }
}
