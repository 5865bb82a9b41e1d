/*
 * Wraps a value in an Optional, giving an empty one for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf28 {
    public static Optional toOptional(Object value) {
        return Optional.ofNullable(value);
    }
}
