/*
 * Supplier whose get returns the error created by AuthenticatorSelectionFlow.newInvalidStateError.
 */
package app.auth;

import java.util.function.Supplier;

public final class DefaultSupplier10 implements Supplier {

    @Override
    public final Object get() {
        return AuthenticatorSelectionFlow.newInvalidStateError();
    }
}
