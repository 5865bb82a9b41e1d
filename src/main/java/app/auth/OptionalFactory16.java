/*
 * Wraps Optional.ofNullable: null gives an empty Optional, anything else a present one.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFactory16 {
    public static Optional ofNullable(final Object o) {
        return Optional.ofNullable(o);
    }
}
