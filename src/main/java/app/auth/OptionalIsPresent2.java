package app.auth;

import java.util.Optional;

/**
 * Provides access to the availability of an {@link Optional}.
 * @see Optional#isPresent() Optional.isPresent()
 */
public final class OptionalIsPresent2 {
    public static boolean isPresent(Optional<?> instance) {
        return instance.isPresent();
    }
}
