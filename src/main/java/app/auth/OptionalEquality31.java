package app.auth;

import java.util.Optional;

/**
 * Compares an Optional with any object using Optional.equals. The result is true only when b is an
 * Optional with an equal value or is also empty, and a null a throws.
 */
public final class OptionalEquality31 {
    public static boolean equalsOptional(Optional<?> a, Object b) {
        return a.equals(b);
    }
}
