package app.auth;

import java.util.Optional;

/// Checks whether an {@code Optional} equals a given value.
public final class OptionalUtils4 {
    public static boolean optionalEquals(Optional optional, Object value) {
        return optional.equals(value);
    }
}
