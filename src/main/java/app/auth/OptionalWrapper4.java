/*
 * Wraps a value with Optional.of, which throws NullPointerException for a null value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper4 {
    public static Optional wrap(Object value) {
        return Optional.of(value);
    }
}
