/*
 * Returns the present value's hash, or 0 when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

/**
 * Wraps {@link Optional#hashCode()}.
 */
public final class OptionalHashCode11 {
    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
