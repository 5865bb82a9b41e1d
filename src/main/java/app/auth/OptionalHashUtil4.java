/*
 * Returns the hash code of the given Optional; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashUtil4 {
    public static int hashCodeOf(final Optional obj) {
        return obj.hashCode();
    }
}
