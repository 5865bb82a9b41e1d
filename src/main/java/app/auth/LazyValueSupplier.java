/*
 * Each get call returns whatever BiometricAuthenticator3.createIllegalState produces.
 */
package app.auth;

import java.util.function.Supplier;

public final class LazyValueSupplier implements Supplier {
    
    @Override
    public final Object get() {
        return BiometricAuthenticator3.createIllegalState();
    }
}
