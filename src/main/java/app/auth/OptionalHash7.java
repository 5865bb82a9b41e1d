/*
 * Returns the Optional's hashCode; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash7 {
    public static int hash(Optional optional) {
        return optional.hashCode();
    }
}
