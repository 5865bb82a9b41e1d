/*
 * Returns true when the Optional holds a value, false when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalIsPresent8 {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
