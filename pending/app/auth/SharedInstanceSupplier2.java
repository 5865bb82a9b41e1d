/*
 * Supplier whose get hands back whatever CommandBuilder2.illegalState returns, on every call.
 */
package app.auth;

import java.util.function.Supplier;

public final class SharedInstanceSupplier2 implements Supplier {
    @Override
    public final Object get() {
        return CommandBuilder2.illegalState();
    }
}
