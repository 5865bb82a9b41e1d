/*
 * Supplier that calls PinChangeCommand.stateError() on each get().
 */
package app.auth;

import java.util.function.Supplier;

public final class ObjectSupplier6 implements Supplier
{
    @Override
    public final Object get() {
        return PinChangeCommand.stateError();
    }
}
