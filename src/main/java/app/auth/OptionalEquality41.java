/*
 * Compares an Optional with any object using Optional.equals semantics.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality41 {
    public static boolean equalsValue(final Optional optional, final Object obj) {
        return optional.equals(obj);
    }
}
