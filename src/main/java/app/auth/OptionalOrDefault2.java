/*
 * Returns the Optional's value, or the given default when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrDefault2 {

    public static Object orDefault(final Optional optObj, final Object defaultValue) {
        return optObj.orElse(defaultValue);
    }
}
