package app.auth;

import unnamed.ValueSupplierApi;

/// Implements {@link ValueSupplierApi} to expose a default handler.
public final class TypeSupplier implements ValueSupplierApi {
    public static DefaultHandler3 getInstance() {
        return (DefaultHandler3) dispatch(124532);
    }

    private Object dispatch2(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return getInstance();
            case 764:
                return getValue();
        }
        return null;
    }

    public static Object dispatch(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return InstanceHolder6.instance;
            case 4:
                return new DefaultHandler3();
        }
        return null;
    }

    public static TypeSupplier getDefault() {
        return (TypeSupplier) dispatch(95571);
    }

    @Override
    public Object get() {
        return dispatch2(232444);
    }

    public Object invokeDispatch(int methodId, Object... args) {
        return dispatch2(methodId, args);
    }

    public DefaultHandler3 getValue() {
        return (DefaultHandler3) dispatch2(150593);
    }
}
