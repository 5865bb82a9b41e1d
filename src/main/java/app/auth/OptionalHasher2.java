/*
 * Returns an Optional's hash code, which is zero when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHasher2 {
    public static int hash(final Optional optional) {
        return optional.hashCode();
    }
}
