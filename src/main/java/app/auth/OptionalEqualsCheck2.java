/*
 * Static Optional.equals: true for another Optional with an equal value, or when both are empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEqualsCheck2 {

    public static boolean check(Optional optional, Object object) {
        return optional.equals(object);
    }
}
