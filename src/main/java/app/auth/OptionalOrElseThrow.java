/*
 * Static helper that returns the Optional's value, or throws the exception the supplier produces
 * when it is empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalOrElseThrow
{
    public static Object orElseThrow(final Optional optional, final Supplier supplier) {
        return ((Optional<?>)optional).orElseThrow((Supplier<RuntimeException>)supplier);
    }
}
