/*
 * Returns Optional.hashCode: zero when empty, otherwise the contained value's hash.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash20 {

    public static int hash(Optional optional) {
        return optional.hashCode();
    }

}
