package app.auth;

import java.util.Optional;

// Helper to wrap value in Optional
public final class OptionalWrapper24 {
    // Signature: wrapOptional(Object) -> Optional
    public static Optional wrapOptional(Object value) {
        // Wraps the value in an Optional (nullable)
        return Optional.ofNullable(value);
    }
}
