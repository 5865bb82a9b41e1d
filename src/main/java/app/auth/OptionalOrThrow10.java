/*
 * Returns the held value, or throws the exception built by the supplier when the Optional is
 * empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * Wrapper for {@link java.util.Optional#orElseThrow(Supplier)}.
 */
public final class OptionalOrThrow10 {
    public static <T, X extends Throwable> T getOrThrow(
        Optional<? extends T> opt,
        Supplier<? extends X> exceptionFactory
    )
        throws X {
        // The factory is called only on the empty path.
        return opt.orElseThrow(exceptionFactory);
    }
}
