/*
 * Returns hashCode() of the given Optional; a null reference throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCodeUtil {
    public static int hashCodeOf(Optional<?> o) {
        return o.hashCode();
    }
}
