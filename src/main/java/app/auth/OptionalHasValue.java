/*
 * Reports whether the Optional holds a value; a null Optional throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHasValue {
    public static boolean hasPresentValue(Optional optional) {
        return optional.isPresent();
    }
}
