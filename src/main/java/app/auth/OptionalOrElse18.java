/*
 * Unwraps an Optional, falling back to the supplied value when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse18 {

    public static Object orElse(final Optional optObj, final Object defaultValue) {
        return optObj.orElse(defaultValue);
    }
}
