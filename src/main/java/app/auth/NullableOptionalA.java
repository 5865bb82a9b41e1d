/*
 * Wraps a possibly null value, giving an empty Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptionalA {
    public static Optional ofNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
