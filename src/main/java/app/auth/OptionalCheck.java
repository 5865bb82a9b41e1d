/*
 * Reports whether an Optional holds a value; a null Optional throws.
 */
package app.auth;

import java.util.Optional;

public final class OptionalCheck {
    public static boolean isPresent(final Optional optional) {
        return optional.isPresent();
    }
}
