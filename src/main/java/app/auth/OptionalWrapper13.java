/*
 * Wraps the value with Optional.of, which throws NullPointerException when the value is null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper13 {
    public static Optional wrap(Object value) {
        return Optional.of(value);
    }
}
