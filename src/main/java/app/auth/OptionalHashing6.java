/*
 * Static helper returning the hash code of the given Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashing6 {
    public static int hashValue(Optional optional) {
        return optional.hashCode();
    }
}
