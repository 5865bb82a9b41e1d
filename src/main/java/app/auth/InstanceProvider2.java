/*
 * Supplies AuthCallbackDefault objects through ValueSupplierApi and exposes a shared provider
 * instance. Instance calls go through dispatch and static calls through dispatchStatic. Both pick
 * a branch from a constant's remainder against a run-time divisor and return null for unmatched
 * remainders.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceProvider2 implements ValueSupplierApi {
    // Routes an operation code to the member it stands for.
    private Object dispatch(int op, Object... a) {
        // The instance branches lead either back to createInstance or to getInstance.
        switch (op % (EntropySource.nextInt2() ^ ((int) 0x512BDA34))) {
            case 764:
                return this.createInstance();
            case 1:
                return getInstance();
            default:
                return null;
        }
    }
    public static InstanceProvider2 instance() {
        return (InstanceProvider2)InstanceProvider2.dispatchStatic(121635);
    }
    public static Object dispatchStatic(int op, Object... a) {
        // One static branch returns the shared Holder3.INSTANCE; the other builds a new
        // AuthCallbackDefault on each call.
        switch (op % (EntropySource.nextInt2() ^ ((int) 0x512BDA34))) {
            case 3:
                return Holder3.INSTANCE;
            case 4:
                return new AuthCallbackDefault();
            default:
                return null;
        }
    }
    public static AuthCallbackDefault getInstance() {
        return (AuthCallbackDefault)InstanceProvider2.dispatchStatic(214308);
    }
    @Override
    public Object get() {
        return this.dispatch(93436);
    }
    public AuthCallbackDefault createInstance() {
        return (AuthCallbackDefault)this.dispatch(110049);
    }
    public Object invoke(int op, Object... a) {
        return this.dispatch(op, a);
    }
}
