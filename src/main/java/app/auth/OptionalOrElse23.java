/*
 * Returns the value if present, otherwise the supplied default, through Optional.orElse.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse23 {
    public static Object orElse(final Optional optional, final Object o) {
        return optional.orElse(o);
    }
}
