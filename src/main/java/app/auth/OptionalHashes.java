/*
 * Returns the Optional's hash code, and a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashes {

    public static int hashCodeOf(Optional opt) {
        return opt.hashCode();
    }

}
