/*
 * Returns an Optional's hash code, and throws NullPointerException if the Optional itself is null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCodeHelper {
    public static int hash(Optional optional) {
        return optional.hashCode();
    }
}
