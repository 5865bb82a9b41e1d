/*
 * Returns the hash code of the given Optional; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCode15 {
    public static int hashCodeOf(final Optional optional) {
        return optional.hashCode();
    }
}
