/*
 * Returns the Optional's value or, if empty, throws the RuntimeException the supplier creates.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalUnwrapper23 {
    public static Object unwrapOrThrow(Optional optional, Supplier supplier) {
        return ((Optional<Object>) optional).orElseThrow((Supplier<RuntimeException>) supplier);
    }
}
