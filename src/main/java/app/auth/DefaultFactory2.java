/*
 * Supplies StateProvider4 values through a two-level call-number scheme. instance and sharedValue
 * go through static dispatch: case 3 returns SingletonHolder4.instance, and case 4 builds a new
 * StateProvider4. get and createValue go through dispatchInstance. Each case is chosen as the call
 * number's remainder modulo a value derived from EntropySource.nextInt2(), and unmatched
 * remainders give null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class DefaultFactory2 implements ValueSupplierApi {
    public static DefaultFactory2 instance() {
        return (DefaultFactory2)dispatch(199827);
    }

    // Maps an encoded call number onto the static member it stands for.
    public static Object dispatch(int invokeNo, Object... args) {
        int method = invokeNo % (EntropySource.nextInt2() ^ 0x512bda34);
        switch(method) {
        case 3:
            return SingletonHolder4.instance;
        case 4:
            return new StateProvider4();
        default:
            return null;
        }
    }

    // Maps an encoded call number onto the instance member it stands for.
    private Object dispatchInstance(int invokeNo, Object... args) {
        int method = invokeNo % (EntropySource.nextInt2() ^ 0x512bda34);
        switch(method) {
        case 1:
            // Case 1 delegates to the static sharedValue, so it reads no state from this instance.
            return sharedValue();
        case 764:
            return this.createValue();
        default:
            return null;
        }
    }

    public static StateProvider4 sharedValue() {
        return (StateProvider4)dispatch(17380);
    }

    @Override
    public Object get() {
        return this.dispatchInstance(168732);
    }

    public StateProvider4 createValue() {
        return (StateProvider4)this.dispatchInstance(243265);
    }

    public Object dispatch2(int invokeNo, Object... args) {
        return this.dispatchInstance(invokeNo, args);
    }
}
