/*
 * Returns the Optional's value, or the fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHelper25 {
    public static Object orDefault(final Optional opt, final Object fallback) {
        return opt.orElse(fallback);
    }

}
