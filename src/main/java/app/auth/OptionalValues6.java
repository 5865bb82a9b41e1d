package app.auth;

import java.util.Optional;

// Helper to get value from Optional with default
public final class OptionalValues6 {
    // Signature: valueOrDefault(Optional, Object) -> Object
    public static Object valueOrDefault(Optional optional, Object defaultValue) {
        // Returns the value or default
        return optional.orElse(defaultValue);
    }
}
