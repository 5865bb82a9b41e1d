/*
 * Returns Optional.equals, which is true only for another Optional with equal contents, or when
 * both are empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper13 {
    public static boolean isEqual(Optional<?> optional, Object value) {
        return optional.equals(value);
    }
}
