/*
 * Delegates to Optional.equals and throws NullPointerException if optional is null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals15 {
    public static boolean isEqualTo(final Optional optional, final Object o) {
        return optional.equals(o);
    }
}
