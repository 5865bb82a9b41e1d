/*
 * Returns Optional.hashCode, which is 0 when empty; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

@SuppressWarnings("unchecked")
public final class OptionalHashes14 {
    public static int hashOf(final Optional optional) {
        return optional.hashCode();
    }
}
