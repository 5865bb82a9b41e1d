/*
 * Calls the supplier once and returns its value unchanged; anything the supplier throws
 * propagates.
 */
package app.auth;

import java.util.function.Supplier;

public final class SupplierUtils {

    public static <T> T get(final Supplier<T> supplier) {
        return supplier.get();
    }
}
