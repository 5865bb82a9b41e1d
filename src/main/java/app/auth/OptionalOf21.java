/*
 * Wraps a value with Optional.of, which throws NullPointerException for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf21 {
    public static Optional wrap(Object obj) {
        return Optional.of(obj);
    }
}
