/*
 * Supplier whose get returns ResponseCallback.nullPointer() on every call.
 */
package app.auth;

import java.util.function.Supplier;

public final class ResultSupplier implements Supplier {
    @Override
    public final Object get() {
        return ResponseCallback.nullPointer();
    }
}
