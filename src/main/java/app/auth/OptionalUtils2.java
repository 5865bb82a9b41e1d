/*
 * Unwraps a raw Optional, throwing the supplier's RuntimeException when it is empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalUtils2 {

    public static Object unwrapOrThrow(final Optional optional, final Supplier<? extends RuntimeException> supplier) {
        return ((Optional<?>) optional).orElseThrow(supplier);
    }
}
