/*
 * Static wrapper around Optional.orElse, returning def when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class Optionals9 {
    public static Object orElse(Optional optional, Object def) {
        return optional.orElse(def);
    }
}
