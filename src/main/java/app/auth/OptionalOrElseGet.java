/*
 * Raw Optional.orElseGet: the supplier is called only when self is empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalOrElseGet {
    public static Object getOrElseGet(Optional self, Supplier other) {
        return self.orElseGet(other);
    }
}
