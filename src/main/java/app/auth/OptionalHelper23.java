/*
 * Returns an Optional's hash code, which is zero when it is empty; a null argument throws
 * NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper23 {
    public static int hash(Optional<?> o) {
        return o.hashCode();
    }
}
