package app.auth;

import java.util.Optional;

/**
 * An Optional that is definitely present contains the given value.
 */
public final class OptionalRequired {
    public static Optional optionalRequired(Object value) {
        return Optional.of(value);
    }
}
