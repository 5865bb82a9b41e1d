/*
 * Calls get on a raw Supplier and returns the result unchanged.
 */
package app.auth;

import java.util.function.Supplier;

public final class SupplierHelper2 {

    public static Object getFromSupplier(Supplier supplier) {
        return supplier.get();
    }
}
