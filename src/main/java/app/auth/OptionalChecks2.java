/*
 * Reports whether the Optional holds a value; a null Optional throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalChecks2 {
    public static boolean isPresent(Optional optional) {
        Optional target = optional;
        boolean result = target.isPresent();
        return result;
    }
}
