package app.auth;

import java.util.function.Supplier;

// Helper to call Supplier.get
public final class SupplierCaller {
    // Signature: getFrom(Supplier) -> Object
    public static Object getFrom(Supplier supplier) {
        // Gets from the supplier
        return supplier.get();
    }
}
