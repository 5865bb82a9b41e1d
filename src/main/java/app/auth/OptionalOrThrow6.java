/*
 * Delegates to Optional.orElseThrow: returns the value, or throws the supplier's exception.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalOrThrow6 {
    public static <T, X extends Throwable> T orElseThrow(Optional<T> optional, Supplier<? extends X> supplier) throws X {
        return optional.orElseThrow(supplier);
    }
}
