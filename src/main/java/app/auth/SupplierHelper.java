/*
 * Static helper invoking get on the given Supplier and returning its result.
 */
package app.auth;

import java.util.function.Supplier;

public final class SupplierHelper {

    public SupplierHelper() {
    }

    public static Object get(Supplier supplier) {
        return supplier.get();
    }
}
