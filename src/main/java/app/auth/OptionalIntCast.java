/*
 * Casts an object to OptionalInt; other types throw ClassCastException.
 */
package app.auth;

import java.util.OptionalInt;

public final class OptionalIntCast {
    public static OptionalInt cast(Object object) {
        return (OptionalInt) object;
    }
}
