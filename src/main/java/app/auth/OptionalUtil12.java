/*
 * Returns the Optional's value. When it is empty, throws the exception built by the supplier,
 * typed as X so callers keep checked-exception declarations.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalUtil12 {
    public static <T, X extends Throwable> T orElseThrow(Optional<T> optional,
            Supplier<? extends X> exceptionSupplier) throws X {
        return optional.orElseThrow(exceptionSupplier);
    }
}
