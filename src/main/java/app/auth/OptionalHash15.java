/*
 * Returns Optional.hashCode: the contained value's hash, or zero when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash15 {
    public static int optionalHash(Optional<?> optional) {
        return optional.hashCode();
    }
}
