/*
 * Static helper telling whether an Optional holds a value; null throws.
 */
package app.auth;

import java.util.Optional;

public final class OptionalChecks8 {
    public static boolean isPresent(final Optional<?> opt) {
        return opt.isPresent();
    }
}
