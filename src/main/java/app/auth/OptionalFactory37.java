/*
 * Wraps a possibly null value in an Optional, empty when null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFactory37 {
    public static Optional wrapNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
