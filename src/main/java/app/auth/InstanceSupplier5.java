/*
 * A Supplier whose get returns the result of PasswordChangeCommand.illegalState instead of
 * throwing it.
 */
package app.auth;

import java.util.function.Supplier;

public final class InstanceSupplier5
        implements Supplier<Object>
{
    @Override
    public final Object get() {
        return PasswordChangeCommand.illegalState();
    }

    public InstanceSupplier5() {}
}
