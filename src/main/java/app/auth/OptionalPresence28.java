/*
 * Reports whether the Optional holds a value by delegating to Optional.isPresent.
 */
package app.auth;

import java.util.Optional;

/**
 * Wrapper for {@link Optional#isPresent()}.
 */
public final class OptionalPresence28 {
    public static boolean isPresent(Optional<?> opt) {
        return opt.isPresent();
    }
}
