/*
 * Returns the Optional's value, or throws whatever the supplier produces when it is empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalThrower {
    public static Object orElseThrow(Optional opt, Supplier supp) throws Throwable {
        return opt.orElseThrow(supp);
    }
}
