/*
 * Supplies whatever AuthenticatorSelectionFlow.newPinStateError returns, on every call to get.
 */
package app.auth;

import java.util.function.Supplier;

public final class DefaultSupplier8 implements Supplier<Object> {
    @Override
    public final Object get() {
        return AuthenticatorSelectionFlow.newPinStateError();
    }
}
