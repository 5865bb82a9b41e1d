/*
 * Supplier whose get returns whatever ResponseConverter.illegalState produces.
 */
package app.auth;

import java.util.function.Supplier;

public final class ValueSupplier5 implements Supplier {
    @Override
    public final Object get() {
        return ResponseConverter.illegalState();
    }
}
