/*
 * Returns the given Optional's hashCode; a null Optional throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashUtil6 {
    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
