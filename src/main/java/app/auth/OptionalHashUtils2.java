/*
 * Gives the Optional's hash: zero when empty, otherwise the value's hash.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashUtils2 {
    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
