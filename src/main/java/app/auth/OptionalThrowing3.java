/*
 * Raw-typed orElseThrow. It declares Throwable because the supplier's exception type is unknown
 * here.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalThrowing3 {
    public static Object orThrowing(Optional optional, Supplier supplier) throws Throwable {
        return optional.orElseThrow(supplier);
    }
}
