/*
 * Returns Optional.hashCode: the contained value's hash, or zero when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash3 {

    public OptionalHash3() {
    }

    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
