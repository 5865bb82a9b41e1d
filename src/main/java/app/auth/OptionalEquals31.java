/*
 * Compares an Optional with any object via Optional.equals; a null optional throws
 * NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals31 {
    public static boolean optionalEquals(Optional optional, Object o) {
        return optional.equals(o);
    }
}
