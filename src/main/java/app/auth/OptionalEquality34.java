/*
 * True when b is an equal Optional; a non-Optional b gives false.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality34 {
    public static boolean isEqualTo(final Optional<?> a, final Object b) {
        return a.equals(b);
    }
}
