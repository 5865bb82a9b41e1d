/*
 * Supplier of SecondaryStateProvider built from two dispatchers. The instance dispatcher
 * dispatchGet calls static provide() on remainder 1, or re-enters through getProvided() on
 * remainder 764. The static dispatcher dispatchStatic returns the shared SingletonHolder9.INSTANCE
 * on remainder 3, builds a new SecondaryStateProvider on remainder 4, and returns null otherwise.
 * get(), getProvided(), provide() and instance() differ only in the key they pass.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SingletonProvider8 implements ValueSupplierApi<SecondaryStateProvider> {
    private Object dispatchGet(int i, Object... objArr) {
        int i2 = i % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (i2 != 1) {
            // Remainder 764 calls getProvided, which dispatches again with its own key, so the
            // result depends on that second key's remainder.
            return i2 != 764 ? null : getProvided();
        }
        return provide();
    }

    @Override // unnamed.ValueSupplierApi
    public SecondaryStateProvider get() {
        return (SecondaryStateProvider) dispatchGet(160044, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchGet(i, objArr);
    }

    public SecondaryStateProvider getProvided() {
        return (SecondaryStateProvider) dispatchGet(260641, new Object[0]);
    }

    public static SecondaryStateProvider provide() {
        return (SecondaryStateProvider) dispatchStatic(280916, new Object[0]);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int i2 = i % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (i2 != 3) {
            // Remainder 4 creates a fresh object on every call, while remainder 3 returns the one
            // shared holder instance.
            return i2 != 4 ? null : new SecondaryStateProvider();
        }
        return SingletonHolder9.INSTANCE;
    }

    public static SingletonProvider8 instance() {
        return (SingletonProvider8) dispatchStatic(37651, new Object[0]);
    }
}
