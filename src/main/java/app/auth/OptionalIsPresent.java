/*
 * Reports whether the Optional holds a value; a null argument throws.
 */
package app.auth;

import java.util.Optional;

public final class OptionalIsPresent {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
