/*
 * Supplier whose get returns whatever VerifyPinCommand.illegalStateError returns.
 */
package app.auth;

import java.util.function.Supplier;

public final class ObjectSupplier5 implements Supplier {

    @Override
    public final Object get() {
        return VerifyPinCommand.illegalStateError();
    }
}
