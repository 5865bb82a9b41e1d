/*
 * Static helper that returns an Optional's value, or the given fallback when the Optional is
 * empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefaults11 {

    public static Object orElseValue(final Optional optional, final Object other) {
        return optional.orElse(other);
    }

}
