/*
 * Applies fn through Optional.map; an empty Optional stays empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMap11 {
    public static Optional mapValue(final Optional opt, final Function fn) {
        return opt.map(fn);
    }
}
