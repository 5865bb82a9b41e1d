/*
 * Wraps Optional.of, which throws NullPointerException when given null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf10 {
    public static Optional ofValue(final Object o) {
        return Optional.of(o);
    }
}
