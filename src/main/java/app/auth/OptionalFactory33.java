/*
 * Wraps a value in a present Optional; Optional.of throws NullPointerException on null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFactory33 {

    public static Optional wrapPresent(Object value) {
        return Optional.of(value);
    }
}
