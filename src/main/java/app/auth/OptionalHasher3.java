/*
 * Returns the Optional's hash, which equals its value's hash, or zero when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHasher3 {
    public static int hash(Optional optional) {
        return optional.hashCode();
    }
}
