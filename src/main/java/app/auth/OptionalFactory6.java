/*
 * Returns Optional.ofNullable of its argument as a raw Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFactory6 {
    public static Optional ofNullable(Object o) {
        return Optional.ofNullable(o);
    }
}
