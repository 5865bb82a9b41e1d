/*
 * A Supplier whose get returns the result of KeyStoreManager.illegalState().
 */
package app.auth;

import java.util.function.Supplier;

public final class ActiveSupplier implements Supplier {
    @Override
    public final Object get() {
        return KeyStoreManager.illegalState();
    }
}
