package app.auth;

import java.util.Optional;

public final class OptionalFallback11 {
    public static Object orElseFallback(Optional optional, Object fallback) {
        return optional.orElse(fallback);
    }
}
