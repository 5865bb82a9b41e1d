/*
 * Static Optional.hashCode; an empty optional hashes to 0.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCodeCheck {

    public static int check(Optional optional) {
        return optional.hashCode();
    }
}
