/*
 * Uses Optional.equals, so only another Optional with equal contents, or both empty, matches; an
 * unwrapped value never does.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals4 {
    public static boolean valueEquals(Optional optional, Object value) {
        Optional target = optional;
        Object other = value;
        boolean result = target.equals(other);
        return result;
    }
}
