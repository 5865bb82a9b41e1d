/*
 * Optional.equals is true only when val is an Optional holding an equal value, or both are empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality15 {
    public static boolean equalsValue(Optional<?> opt, Object val) {
        return opt.equals(val);
    }
}
