/*
 * Returns the Optional's value or throws the supplier's exception. The supplier is cast to a
 * RuntimeException supplier, so no checked exception is declared.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalUnwrap9 {
    public static Object orElseThrow(Optional obj, Supplier supplier) {
        Object object = ((Optional<?>) obj).orElseThrow((Supplier<RuntimeException>) supplier);
        return object;
    }
}
