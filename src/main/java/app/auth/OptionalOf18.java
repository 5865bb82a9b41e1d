/*
 * Static helper wrapping a value with Optional.of, which rejects null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf18 {
    public static Optional wrapNonNull(Object value) {
        Optional optional = Optional.of(value);
        return optional;
    }
}
