/*
 * Supplier whose get returns, rather than throws, whatever
 * AuthRequestHandler.illegalStateException produces.
 */
package app.auth;

import java.util.function.Supplier;

public final class ValueSupplier2 implements Supplier {
    @Override
    public final Object get() {
        return AuthRequestHandler.illegalStateException();
    }
}
