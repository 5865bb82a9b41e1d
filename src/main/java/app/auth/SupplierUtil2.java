/*
 * Returns what the given Supplier yields; a null supplier throws NullPointerException.
 */
package app.auth;

import java.util.function.Supplier;

public final class SupplierUtil2 {

    public static Object get(Supplier supplier) {
        return supplier.get();
    }
}
