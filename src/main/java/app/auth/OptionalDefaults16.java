/*
 * Returns the Optional's value, or the given default when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalDefaults16 {

    public static Object getOrDefault(Optional obj, Object obj2) {
        return obj.orElse(obj2);
    }
}
