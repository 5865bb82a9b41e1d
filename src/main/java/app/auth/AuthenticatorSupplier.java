/*
 * Supplier whose get() returns whatever CommandBuilder3.illegalState() yields.
 */
package app.auth;

import java.util.function.Supplier;

public final class AuthenticatorSupplier implements Supplier {

    @Override
    public final Object get() {
        return CommandBuilder3.illegalState();
    }
}
