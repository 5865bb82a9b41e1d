/*
 * Supplies Initializer values through the same two-switch scheme as NullSafeSupplier: an operation
 * number is reduced modulo a value derived at runtime from ConstantProvider.nextInt2(), and the
 * remainder picks a case. Unmatched remainders give null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ValueSupplier11 implements ValueSupplierApi {

    public static ValueSupplier11 getInstance() {
        return (ValueSupplier11) dispatchStatic(275123);
    }

    @Override
    public Object get() {
        return dispatch(272988);
    }

    public Initializer newValue() {
        return (Initializer) dispatch(55025);
    }

    /**
     * Remainder 1 goes to sharedValue and remainder 764 to newValue; args is never read.
     */
    private Object dispatch(int op, Object... args) {
        final int r = op % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (r) {
            case 1:
                return sharedValue();
            case 764:
                return newValue();
        }
        return null;
    }

    /**
     * Remainder 3 returns the shared InstanceHolder16 instance, and remainder 4 returns a new
     * Initializer on each call.
     */
    public static Object dispatchStatic(int op, Object... args) {
        final int r = op % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (r) {
            case 3:
                return InstanceHolder16.INSTANCE;
            case 4:
                return new Initializer();
        }
        return null;
    }

    public static Initializer sharedValue() {
        return (Initializer) dispatchStatic(89780);
    }
}
