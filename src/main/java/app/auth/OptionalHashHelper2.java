/*
 * Returns the Optional's hash: its value's hash, or 0 when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashHelper2 {
    public static int hashOf(Optional o) {
        return o.hashCode();
    }
}
