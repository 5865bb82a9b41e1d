package app.auth;

import unnamed.ValueSupplierApi;

public final class StateProvider2 implements ValueSupplierApi {

    public static StateProvider2 getInstance() {
        return (StateProvider2) invokeStatic(191139);
    }

    public static MethodInvoker createState() {
        return (MethodInvoker) invokeStatic(110052);
    }

    // Routes each static call by id to its implementation.
    public static Object invokeStatic(int id, Object... args) {
        switch (id % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 4: {
                return new MethodInvoker();
            }
            case 3: 
        }
        return ConstantsHolder9.instance;
    }

    @Override
    public Object get() {
        return this.dispatch(258508);
    }

    public MethodInvoker createSnapshot() {
        return (MethodInvoker) this.dispatch(260641);
    }

    // Routes each instance call by id to its implementation.
    private Object dispatch(int id, Object... args) {
        switch (id % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 1: {
                return StateProvider2.createState();
            }
            case 764: 
        }
        return this.createSnapshot();
    }

    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }
}
