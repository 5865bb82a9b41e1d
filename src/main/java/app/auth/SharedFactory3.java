/*
 * Supplies ReflectiveInvoker values through a two-level call-number scheme. instance and
 * sharedValue go through static dispatch: case 3 returns ConstantsHolder15.INSTANCE, and case 4
 * builds a new ReflectiveInvoker. get and createValue go through dispatchInstance. Each case is
 * chosen as the call number's remainder modulo a value derived from EntropySource.nextInt2(), and
 * unmatched remainders give null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SharedFactory3 implements ValueSupplierApi {
    public static SharedFactory3 instance() {
        return (SharedFactory3)dispatch(78195);
    }

    // Maps an encoded call number onto the static member it stands for.
    public static Object dispatch(int invokeNo, Object... args) {
        int method = invokeNo % (EntropySource.nextInt2() ^ 0x512bda34);
        switch(method) {
        case 3:
            return ConstantsHolder15.INSTANCE;
        case 4:
            return new ReflectiveInvoker();
        default:
            return null;
        }
    }

    // Maps an encoded call number onto the instance member it stands for.
    private Object dispatchInstance(int invokeNo, Object... args) {
        int method = invokeNo % (EntropySource.nextInt2() ^ 0x512bda34);
        switch(method) {
        case 1:
            // Case 1 calls the static sharedValue, so every instance returns what static dispatch
            // yields.
            return sharedValue();
        case 764:
            return createValue();
        default:
            return null;
        }
    }

    public static ReflectiveInvoker sharedValue() {
        return (ReflectiveInvoker)dispatch(165076);
    }

    @Override
    public Object get() {
        return this.dispatchInstance(252716);
    }

    public Object dispatch2(int invokeNo, Object... args) {
        return this.dispatchInstance(invokeNo, args);
    }

    public ReflectiveInvoker createValue() {
        return (ReflectiveInvoker)this.dispatchInstance(46337);
    }
}
