/*
 * Wraps a value in an Optional, which is empty when the value is null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalCompat4 {

    public static Optional wrapOptional(Object value) {

        return Optional.ofNullable(value);
    }
}
