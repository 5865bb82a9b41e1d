/*
 * Static helper returning the given Optional's hashCode; a null argument throws
 * NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashHelperB {

    public static int optionalHashCode(Optional optional) {
        return optional.hashCode();
    }
}
