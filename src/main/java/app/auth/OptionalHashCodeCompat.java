/*
 * Returns the given Optional's hash code; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCodeCompat {
    public static int hashCodeOf(Optional<?> o) {
        return o.hashCode();
    }
}
