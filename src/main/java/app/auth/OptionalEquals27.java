/*
 * Static call form of equals; a null optional throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

/**
 * Wraps {@link Optional#equals(Object)}.
 */
public final class OptionalEquals27 {
    public static boolean isEqual(Optional optional, Object other) {
        return optional.equals(other);
    }
}
