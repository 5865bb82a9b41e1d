/*
 * Supplier whose get returns AuthCommandProcessor.emptyBytes() on every call.
 */
package app.auth;

import java.util.function.Supplier;

public final class ValueSupplier3
        implements Supplier {
    @Override
    public final Object get() {
        return AuthCommandProcessor.emptyBytes();
    }
}
