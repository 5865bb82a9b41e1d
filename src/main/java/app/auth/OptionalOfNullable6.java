/*
 * Wraps a value in an Optional, or returns an empty one for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOfNullable6 {
    public static Optional ofNullable(Object value) {
        return java.util.Optional.ofNullable(value);
    }
}
