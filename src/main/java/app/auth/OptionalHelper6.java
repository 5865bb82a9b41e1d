package app.auth;

import java.util.Optional;

public final class OptionalHelper6 {
    public static Object orValue(Optional optional, Object defaultValue) {
        return optional.orElse(defaultValue);
    }
}
