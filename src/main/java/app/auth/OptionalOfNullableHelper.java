/*
 * Wraps a possibly null value, yielding an empty Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOfNullableHelper {
    public static Optional ofNullableValue(Object value) {
        return java.util.Optional.ofNullable(value);
    }
}
