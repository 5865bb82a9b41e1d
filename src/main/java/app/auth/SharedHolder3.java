/*
 * ValueSupplierApi whose get yields a ReflectiveChecker. The static dispatcher returns either the
 * shared SingletonHolder3.instance or a new ReflectiveChecker, and instance and getInstance each
 * reach it with their own id. get and createHolder route through the instance dispatcher, where
 * one branch forwards to getInstance and another to createHolder.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SharedHolder3 implements ValueSupplierApi {

    public static ReflectiveChecker getInstance() {
        return (ReflectiveChecker) dispatchStatic(162180);
    }

    // The remainder of the id selects the shared holder or a new checker
    public static Object dispatchStatic(int cycleId, Object... p) {
        switch (cycleId % (ReflectionHelper2.nextInt() ^ 0x512bda34)) {
            case 3:
                // The shared object kept by SingletonHolder3; instance() casts it to
                // SharedHolder3.
                return SingletonHolder3.instance;
            case 4:
                // Every call that lands here builds a fresh checker, with nothing cached.
                return new ReflectiveChecker();
            default:
                return null;
        }
    }

    private Object dispatch(int cycleId, Object... p) {
        switch (cycleId % (ReflectionHelper2.nextInt() ^ 0x512bda34)) {
            case 1:
                // get returns whatever the static getInstance branch produces.
                return getInstance();
            case 764:
                return createHolder();
            default:
                return null;
        }
    }

    public static SharedHolder3 instance() {
        return (SharedHolder3) dispatchStatic(83987);
    }

    @Override
    public Object get() {
        return dispatch(29724);
    }

    public ReflectiveChecker createHolder() {
        return (ReflectiveChecker) dispatch(139009);
    }

    public Object invoke(int cycleId, Object... p) {
        return dispatch(cycleId, p);
    }
}
