/*
 * Static helper returning the hash code of the given Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCode7 {
    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
