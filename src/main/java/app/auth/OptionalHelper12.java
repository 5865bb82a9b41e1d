/*
 * Returns the Optional's value, calling the supplier only when the Optional is empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalHelper12 {
    public static <E> E getOrElse(Optional<E> optional, Supplier<? extends E> supplier) {
        return optional.orElseGet(supplier);
    }
}
