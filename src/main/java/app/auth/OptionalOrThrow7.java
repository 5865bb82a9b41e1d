/*
 * Optional.orElseThrow: returns the value, or throws the exception the supplier builds when self
 * is empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalOrThrow7 {
    public static <T extends Object, X extends Throwable> T getOrThrow(Optional<T> self, Supplier<? extends X> other) throws X {
        return self.orElseThrow(other);
    }
}
