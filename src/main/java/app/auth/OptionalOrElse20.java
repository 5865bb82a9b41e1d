/*
 * Returns the Optional's value, or the fallback when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse20 {
    public
    static Object orElse(Optional optional, Object object) {
        return optional.orElse(object);
    }
}
