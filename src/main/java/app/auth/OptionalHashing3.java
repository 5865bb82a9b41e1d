/*
 * Returns Optional.hashCode, which is 0 for an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashing3 {
    public static int hashOf(Optional o) { return o.hashCode(); }
}
