/*
 * Supplies whatever KeyCommandBuilder.illegalStateFactory returns, calling it anew on each get.
 */
package app.auth;

import java.util.function.Supplier;

public final class ValueSupplier13
implements Supplier<Object> {
    @Override
    public final Object get() {
        return KeyCommandBuilder.illegalStateFactory();
    }
}
