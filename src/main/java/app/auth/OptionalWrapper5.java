package app.auth;

import java.util.Optional;

/**
 * Wraps a possibly null value in an Optional; null gives empty.
 */
public final class OptionalWrapper5 {
    public static Optional wrapNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
