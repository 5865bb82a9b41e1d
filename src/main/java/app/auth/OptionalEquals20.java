/*
 * Delegates to Optional.equals, which holds only for another Optional with an equal value, or when
 * both are empty.
 */
package app.auth;

import java.util.Optional;

/**
 * Wrapper for {@link java.util.Optional#equals(Object)}.
 */
public final class OptionalEquals20 {
    public static boolean equalsValue(Optional<?> opt, Object object) {
        return opt.equals(object);
    }
}
