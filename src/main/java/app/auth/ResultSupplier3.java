/*
 * Supplier whose get returns AuthCommandProcessor.illegalStateError()'s result.
 */
package app.auth;

import java.util.function.Supplier;

public final class ResultSupplier3 implements Supplier {
    @Override
    public final Object get()
    {
        return AuthCommandProcessor.illegalStateError();
    }
}
