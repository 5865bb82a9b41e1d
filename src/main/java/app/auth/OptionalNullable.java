/*
 * Wraps a value with Optional.ofNullable, giving an empty Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalNullable {
    public static Optional wrapNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
