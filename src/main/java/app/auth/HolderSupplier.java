/*
 * Supplier of KeyStoreProvider instances backed by a ContextHolder of KeyStoreManager2. of() and
 * create() build through dispatchStatic, where remainder 3 wraps a holder and 4 builds a provider.
 * get() goes through dispatch, where remainder 1 reads the holder and builds a new provider on
 * each call without caching.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class HolderSupplier implements ValueSupplierApi {
    private final ContextHolder<KeyStoreManager2> provider;

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private HolderSupplier(ContextHolder<KeyStoreManager2> contextHolder) {
        this.provider = contextHolder;
    }

    public static HolderSupplier of(ContextHolder<KeyStoreManager2> contextHolder) {
        return (HolderSupplier) dispatchStatic(280915, contextHolder);
    }

    public static KeyStoreProvider create(KeyStoreManager2 keyStoreManager) {
        return (KeyStoreProvider) dispatchStatic(280916, keyStoreManager);
    }

    private Object dispatch(int i, Object... objArr) {
        int i2 = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (i2 == 1) {
            return create(this.provider.get());
        }
        // Remainder 764 re-enters through createValue, which dispatches again with its own
        // selector.
        if (i2 != 764) {
            return null;
        }
        return createValue();
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int i2 = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (i2 == 3) {
            return new HolderSupplier((ContextHolder) objArr[0]);
        }
        if (i2 != 4) {
            return null;
        }
        return new KeyStoreProvider((KeyStoreManager2) objArr[0]);
    }

    @Override
    public Object get() {
        return dispatch(275884, new Object[0]);
    }

    public KeyStoreProvider createValue() {
        return (KeyStoreProvider) dispatch(5793, new Object[0]);
    }
}
