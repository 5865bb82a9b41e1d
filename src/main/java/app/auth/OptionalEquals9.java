package app.auth;

import java.util.Optional;

/**
 * Compares an Optional with obj via Optional.equals; a null optional throws NullPointerException.
 */
public final class OptionalEquals9 {
    public static boolean isEqual(Optional optional, Object obj) {
        return optional.equals(obj);
    }
}
