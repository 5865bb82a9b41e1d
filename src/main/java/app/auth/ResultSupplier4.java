/*
 * A Supplier whose get returns the result of PasswordChangeCommand.emptyIllegalState.
 */
package app.auth;

import java.util.function.Supplier;

public final class ResultSupplier4 implements Supplier {
    @Override
    public final Object get() {
        return PasswordChangeCommand.emptyIllegalState();
    }
}
