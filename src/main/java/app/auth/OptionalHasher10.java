/*
 * Returns the Optional's hashCode: the value's hash, or 0 when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHasher10 {

    public static int hashOf(final Optional optional) {
        return optional.hashCode();
    }
}
