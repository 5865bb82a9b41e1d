/*
 * Uses Optional.equals, so a match needs another Optional holding an equal value, or both empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalMatcher8 {
    public static boolean matches(Optional optional, Object candidate) {
        return optional.equals(candidate);
    }
}
