package app.auth;

import java.util.Optional;

/// Invokes {@code orElse} on an {@code Optional}.
public final class OptionalFallback12 {
    public static Object orElseValue(Optional optional, Object value) {
        return optional.orElse(value);
    }
}
