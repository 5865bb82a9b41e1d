/*
 * Each get returns whatever PayloadRequest.createUnexpectedStateError produces.
 */
package app.auth;

import java.util.function.Supplier;

public final class ValueSupplier10 implements Supplier {
    @Override
    public final Object get() {
        return PayloadRequest.createUnexpectedStateError();
    }
}
