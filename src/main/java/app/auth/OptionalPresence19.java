package app.auth;

import java.util.Optional;

/**
 * Provides access to check the existence of an {@link Optional}.
 * @see Optional#isPresent() Optional.isPresent()
 */
public final class OptionalPresence19 {
    public static boolean isPresent(Optional<?> optional) {
        return optional.isPresent();
    }
}
