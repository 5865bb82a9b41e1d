/*
 * Returns the given Optional's own hashCode, unchanged.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash14 {
    public static int mix(Optional opt) {
        return opt.hashCode();
    }
}
