package app.auth;

import unnamed.ValueSupplierApi;

public final class HandleHolder implements ValueSupplierApi {
    // Routes a static call by key to the shared holder or a fresh handle.
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (DispatchSeed.value() ^ 0x512bda34)) {
            case 3: {
                return SharedInstanceHolder6.INSTANCE;
            }
            case 4: {
                return new DigestFactory();
            }
        }
        return null;
    }

    // Routes an instance call by key to the member it stands for.
    private Object dispatch(int key, Object... args) {
        switch (key % (DispatchSeed.value() ^ 0x512bda34)) {
            case 1: {
                return instance();
            }
            case 764: {
                return newHandle();
            }
        }
        return null;
    }

    public static DigestFactory instance() {
        return (DigestFactory) dispatchStatic(254852);
    }

    public static HandleHolder getInstance() {
        return (HandleHolder) dispatchStatic(92675);
    }

    @Override
    public Object get() {
        return dispatch(278780);
    }

    public DigestFactory newHandle() {
        return (DigestFactory) dispatch(78193);
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }
}
