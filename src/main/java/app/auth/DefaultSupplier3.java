/*
 * Returns, on every get call, whatever PinChangeCommand.codedStateError yields.
 */
package app.auth;

import java.util.function.Supplier;

public final class DefaultSupplier3 implements Supplier {

    @Override
    public final Object get() {
        return PinChangeCommand.codedStateError();
    }

}
