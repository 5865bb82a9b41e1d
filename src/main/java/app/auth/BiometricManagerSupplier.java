/*
 * Supplier whose get() returns PinEnrollCommand.newIllegalState() as a value without throwing it.
 */
package app.auth;

import java.util.function.Supplier;

public final class BiometricManagerSupplier implements Supplier {
    @Override
    public final Object get() {
        return PinEnrollCommand.newIllegalState();
    }
}
