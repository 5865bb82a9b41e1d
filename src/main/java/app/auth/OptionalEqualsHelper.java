/*
 * Returns Optional.equals; a null optional throws NullPointerException, not false.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEqualsHelper {
    public static boolean equal(Optional optional, Object value) {
        return optional.equals(value);
    }
}
