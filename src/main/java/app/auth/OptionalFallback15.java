/*
 * Returns the Optional's value, or fb when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFallback15 {
    public static Object orDefault(final Optional opt, final Object fb) {
        return opt.orElse(fb);
    }
}
