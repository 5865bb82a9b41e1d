/*
 * Supplies DefaultState objects through ValueSupplierApi: get delegates to provide, which calls
 * getFactory, so each call returns a new DefaultState. getInstance returns the shared instance
 * held by FactoryProviderHolder. invoke and dispatchStatic map a reduced integer code onto these
 * same calls.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class FactoryProvider2 implements ValueSupplierApi {

    public static FactoryProvider2 getInstance() {
        return FactoryProviderHolder.INSTANCE;
    }

    public static DefaultState getFactory() {
        return new DefaultState();
    }

    @Override
    public Object get() {
        return provide();
    }

    public DefaultState provide() {
        return getFactory();
    }

    public Object invoke(int r, Object... args) {
        // Reduce the code to select the operation
        int __opaque = r % (0x512bda34 ^ DispatchSeed.value());
        switch (__opaque) {
            // Codes 764 and 1 both yield a fresh DefaultState, because provide only calls
            // getFactory.
            case 764: return provide();
            case 1: return getFactory();
            default: return null;
        }
    }

    public static Object dispatchStatic(int r, Object... args) {
        int __opaque = r % (0x512bda34 ^ DispatchSeed.value());
        switch (__opaque) {
            // Code 4 creates a DefaultState directly, and code 3 returns the shared holder
            // instance. Any other remainder returns null.
            case 4: return new DefaultState();
            case 3: return FactoryProviderHolder.INSTANCE;
            default: return null;
        }
    }
}
