/*
 * Calls get on the supplier and returns its value; a null supplier throws NullPointerException.
 */
package app.auth;

import java.util.function.Supplier;

public final class SupplierUnwrap {
    public static Object get(Supplier obj) {
        Object object = obj.get();
        return object;
    }
}
