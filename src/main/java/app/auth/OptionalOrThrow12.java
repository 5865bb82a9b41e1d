/*
 * Returns the Optional's value, or throws the exception the supplier creates when the Optional is
 * empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalOrThrow12 {
    public static Object orThrow(Optional optional, Supplier supplier) {
        return ((Optional<?>) optional).orElseThrow((Supplier<RuntimeException>) supplier);
    }
}
