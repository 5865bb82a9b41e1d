/*
 * Compares an Optional with any object through Optional.equals; a null optional argument throws
 * NullPointerException.
 */
package app.auth;

import java.util.Optional;

@SuppressWarnings("unchecked")
public final class OptionalEquality40 {
    public static boolean matches(final Optional optional, final Object o) {
        return optional.equals(o);
    }
}
