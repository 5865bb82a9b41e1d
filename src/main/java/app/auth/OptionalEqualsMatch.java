/*
 * Compares with Optional.equals; a null optional throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEqualsMatch {

    public static boolean check(Optional optional, Object object) {
        return optional.equals(object);
    }
}
