/*
 * Returns Optional.hashCode: the present value's hash code, or zero when empty.
 */
package app.auth;

import java.util.Optional;

/**
 * Wrapper for {@link java.util.Optional#hashCode()}.
 */
public final class OptionalHashCode4 {
    public static int hashOf(Optional<?> opt) {
        return opt.hashCode();
    }
}
