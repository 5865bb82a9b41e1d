/*
 * Supplies DefaultClientHandle objects through ValueSupplierApi: get delegates to provide, which
 * calls getProvider, so each call returns a new handle. getInstance returns the shared instance
 * held by SessionProviderHolder. invoke and dispatchStatic map reduced codes onto these same calls
 * and return null for any code not listed.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SessionProvider2 implements ValueSupplierApi {

    public static SessionProvider2 getInstance() {
        return SessionProviderHolder.INSTANCE;
    }

    public static DefaultClientHandle getProvider() {
        return new DefaultClientHandle();
    }

    @Override
    public Object get() {
        return provide();
    }

    public DefaultClientHandle provide() {
        return getProvider();
    }

    public Object invoke(int r, Object... args) {
        // Reduce the code to select the operation
        int __opaque = r % (0x512bda34 ^ DispatchSeed.value());
        switch (__opaque) {
            // Codes 764 and 1 both yield a fresh DefaultClientHandle, because provide only calls
            // getProvider.
            case 764: return provide();
            case 1: return getProvider();
            default: return null;
        }
    }

    public static Object dispatchStatic(int r, Object... args) {
        int __opaque = r % (0x512bda34 ^ DispatchSeed.value());
        switch (__opaque) {
            // Code 4 creates a handle directly and code 3 returns the shared holder instance.
            case 4: return new DefaultClientHandle();
            case 3: return SessionProviderHolder.INSTANCE;
            default: return null;
        }
    }
}
