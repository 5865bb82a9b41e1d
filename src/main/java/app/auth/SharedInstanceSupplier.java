/*
 * A supplier whose get calls PasswordVerificationCommand.createIllegalState on every request.
 */
package app.auth;

import java.util.function.Supplier;

public final class SharedInstanceSupplier implements Supplier {
    @Override
    public final Object get() {
        return PasswordVerificationCommand.createIllegalState();
    }
}
