/*
 * Static helper that returns whatever the given Supplier's get produces.
 */
package app.auth;

import java.util.function.Supplier;

public final class SupplierCall {
    public static Object supply(Supplier supplier) {
        return supplier.get();
    }
}
