/*
 * Static helper wrapping a possibly null value with Optional.ofNullable.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOfNullable9 {
    public static Optional ofNullable(Object value) {
        Optional optional = Optional.ofNullable(value);
        return optional;
    }
}
