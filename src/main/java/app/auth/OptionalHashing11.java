/*
 * Static helper that returns the Optional's hashCode, which is zero for an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashing11 {

    public static int hashOf(Optional instance) {
        return instance.hashCode();
    }
}
