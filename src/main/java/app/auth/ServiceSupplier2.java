package app.auth;

import unnamed.ValueSupplierApi;

/// Supplies a service instance via {@link ValueSupplierApi}.
public final class ServiceSupplier2 implements ValueSupplierApi {
    public static UserFinder getInstance() {
        return (UserFinder) dispatch2(188244);
    }

    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return getInstance();
            case 764:
                return getValue();
        }
        return null;
    }

    public static Object dispatch2(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return ThirdInstanceHolder.instance;
            case 4:
                return new UserFinder();
        }
        return null;
    }

    public static ServiceSupplier2 getDefault() {
        return (ServiceSupplier2) dispatch2(150595);
    }

    @Override
    public Object get() {
        return dispatch(70268);
    }

    public Object invokeDispatch(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    public UserFinder getValue() {
        return (UserFinder) dispatch(182449);
    }
}
