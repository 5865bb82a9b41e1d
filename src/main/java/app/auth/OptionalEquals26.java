package app.auth;

import java.util.Optional;

/**
 * Delegates to {@link Optional#equals(Object)}.
 */
public final class OptionalEquals26 {

    /**
     * Invokes {@code optional.equals(other)}.
     *
     * @param optional the receiver to compare from
     * @param other    the object to compare against
     * @return whether the two are equal
     */
    public static boolean matches(Optional<?> optional, Object other) {
        return optional.equals(other);
    }
}
