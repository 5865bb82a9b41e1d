/*
 * Wraps a value with Optional.ofNullable, so null becomes an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalNullableWrap {
    public static Optional wrapNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
