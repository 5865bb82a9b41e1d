/*
 * Wraps a value in an Optional. Optional.of throws NullPointerException when the value is null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFactory35 {

    public static Optional optionalOf(Object value) {
        return Optional.of(value);
    }
}
