/*
 * Returns Optional.hashCode, which is the value's hash or 0 when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash10 {
    public static int hashOf(Optional<?> optional) {
        return optional.hashCode();
    }
}
