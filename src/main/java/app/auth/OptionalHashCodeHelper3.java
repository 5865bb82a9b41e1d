/*
 * Gives the hash code of the given Optional; passing null throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCodeHelper3 {
    public static int hashCodeOf(Optional<?> o) {
        return o.hashCode();
    }
}
