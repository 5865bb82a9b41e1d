package app.auth;

import unnamed.ValueSupplierApi;

/// Implements {@link ValueSupplierApi} for obtaining a value.
public final class ValueSupplier6 implements ValueSupplierApi {
    public static Object dispatch(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return ConstantsHolder8.instance;
            case 4:
                return new ReflectiveInvoker8();
        }
        return null;
    }

    public static ValueSupplier6 getInstance() {
        return (ValueSupplier6) dispatch(205619);
    }

    private Object dispatch2(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return getDefault();
            case 764:
                return getValue();
        }
        return null;
    }

    public static ReflectiveInvoker8 getDefault() {
        return (ReflectiveInvoker8) dispatch(237476);
    }

    @Override
    public Object get() {
        return dispatch2(81852);
    }

    public Object invokeDispatch(int methodId, Object... args) {
        return dispatch2(methodId, args);
    }

    public ReflectiveInvoker8 getValue() {
        return (ReflectiveInvoker8) dispatch2(75297);
    }
}
