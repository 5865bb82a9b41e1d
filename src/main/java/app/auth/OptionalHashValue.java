/*
 * Static helper returning the Optional's hashCode, which is 0 when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashValue {
    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
