/*
 * Returns the Optional's value, or throws the RuntimeException the supplier creates when the
 * Optional is empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalRequire2 {

    public static Object requireOrThrow(final Optional<?> optional, final Supplier<? extends RuntimeException> supplier) {
        return optional.orElseThrow(supplier);
    }
}
