package app.auth;

import java.util.Optional;

public final class OptionalOrElse8 {
    public static Object orElse(Optional opt, Object defaultValue) {
        return opt.orElse(defaultValue);
    }
}
