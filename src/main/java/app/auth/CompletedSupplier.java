/*
 * Returns, on every call, the value produced by AuthenticatorCommandProcessor.newIllegalState.
 */
package app.auth;

import java.util.function.Supplier;

public final class CompletedSupplier implements Supplier {
    @Override
    public final Object get() {
        return AuthenticatorCommandProcessor.newIllegalState();
    }
}
