/*
 * Supplies NoopProvider values through chained dispatch calls. get sends an op code to the
 * instance dispatch, where one case calls getValue. getValue sends op 1, and since 1 % seed is 1
 * whenever the seed's magnitude exceeds 1, that reaches the case calling createHolder, which goes
 * on to dispatchStatic. There, one case returns a new NoopProvider and another returns the
 * instance held by SecondInstanceHolder.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceSupplier2 implements ValueSupplierApi {
    public static InstanceSupplier2 getInstance() {
        return (InstanceSupplier2) dispatchStatic(8691);
    }

    public static Object dispatchStatic(int op, Object... args) {
        int seed = EntropySource.nextInt2() ^ 0x512bda34;
        switch (op % seed) {
            case 4:
                return new NoopProvider();
            case 3:
                return SecondInstanceHolder.instance;
            default:
                return null;
        }
    }

    public static NoopProvider createHolder() {
        return (NoopProvider) dispatchStatic(243268);
    }

    @Override
    public Object get() {
        return dispatch(47100);
    }

    public NoopProvider getValue() {
        return (NoopProvider) dispatch(1);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        int seed = EntropySource.nextInt2() ^ 0x512bda34;
        switch (op % seed) {
            case 764:
                return getValue();
            case 1:
                return createHolder();
            default:
                return null;
        }
    }
}
