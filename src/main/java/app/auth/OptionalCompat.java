/*
 * Returns the Optional's value, or throws what the supplier produces when the Optional is empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalCompat {

    public static Object orElseThrow(Optional optional, Supplier throwable) throws Throwable {
        return optional.orElseThrow(throwable);
    }
}
