package app.auth;

import java.util.Optional;

/**
 * Provides access to the hash of an {@link Optional}.
 * @see Optional#hashCode() Optional.hashCode()
 */
public final class OptionalHash9 {
    public static int hashOf(Optional<?> optional) {
        return optional.hashCode();
    }
}
