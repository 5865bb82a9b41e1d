/*
 * Static wrapper returning the Optional's value, or the given fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefault2 {

    public OptionalDefault2() {
    }

    public static Object orElseValue(Optional optional, Object obj) {
        return optional.orElse(obj);
    }
}
