/*
 * Wraps a value with Optional.ofNullable, giving an empty Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional28 {

    public static Optional ofNullable(final Object value) {
        return Optional.ofNullable(value);
    }
}
