/*
 * Static wrapper around Optional.map; an empty Optional stays empty and the function is not
 * called.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapper17 {

    public static Optional mapOptional(Optional optional, Function m) {
        return optional.map(m);
    }
}
