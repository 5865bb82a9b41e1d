/*
 * Returns the Optional's value as Object, or throws the supplier's exception when empty; the type
 * X lets callers declare that exception.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalThrower2 {
    public static <X extends Throwable> Object orElseThrow(final Optional<?> opt,
                                                           final Supplier<? extends X> exceptionSupplier)
    throws X {
        return opt.orElseThrow(exceptionSupplier);
    }
}
