/*
 * Compares an Optional with any object through Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalMatcher6 {
    public static boolean matches(Optional lhs, Object rhs) {
        // True only when rhs is an Optional with equal content. A null lhs throws
        // NullPointerException.
        return lhs.equals(rhs);
    }
}
