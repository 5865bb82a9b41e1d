/*
 * Returns the Optional's own hashCode; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashes6 {
    public static int hash(Optional<?> optional) {
        return optional.hashCode();
    }
}
