/*
 * Supplies ReflectiveInvoker14 objects. dispatchStatic returns either the shared
 * SingletonHolderThree instance or a new ReflectiveInvoker14, and the instance methods route get
 * and provide through compute, which calls provideDefault or provide. Each selector is reduced
 * modulo a value derived from EntropySource.nextInt2() to pick the case.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ProviderHolder3 implements ValueSupplierApi {
    public static Object dispatchStatic(int selector, Object... args) {
        int op = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        Object result;
        switch (op) {
            case 3:
                result = SingletonHolderThree.instance;
                return result;
            case 4:
                // Unlike the shared-instance case, this case creates a new object on every call.
                result = new ReflectiveInvoker14();
                return result;
            default:
                return null;
        }
    }

    public static ProviderHolder3 instance() {
        // The cast requires the shared instance to be a ProviderHolder3, or it throws
        // ClassCastException.
        return (ProviderHolder3) dispatchStatic(214307);
    }

    public static ReflectiveInvoker14 provideDefault() {
        return (ReflectiveInvoker14) dispatchStatic(101364);
    }

    public Object dispatch(int selector, Object... args) {
        return compute(selector, args);
    }

    private Object compute(int selector, Object... args) {
        int statement = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (statement) {
            case 1:
                return provideDefault();
            case 764:
                return provide();
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return this.compute(171628);
    }

    public ReflectiveInvoker14 provide() {
        return (ReflectiveInvoker14) this.compute(257745);
    }
}
