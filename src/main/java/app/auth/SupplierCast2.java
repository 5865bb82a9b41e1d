/*
 * Casts an object to Supplier; null passes, other types throw ClassCastException.
 */
package app.auth;

import java.util.function.Supplier;

public final class SupplierCast2 {
    public static Supplier asSupplier(Object value) {
        return (Supplier) value;
    }
}
