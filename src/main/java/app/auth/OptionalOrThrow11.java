/*
 * Returns the held value, or throws whatever exception the supplier builds when empty, hence the
 * throws Throwable clause.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalOrThrow11 {
    public static Object getOrThrow(Optional opt, Supplier supplier) throws Throwable {
        return opt.orElseThrow(supplier);
    }
}
