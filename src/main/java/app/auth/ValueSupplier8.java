/*
 * Supplier of DefaultSessionHandler values through selector dispatch. The static dispatch returns
 * the shared SingletonHolder16.instance for remainder 3, a new DefaultSessionHandler for 4, and
 * null otherwise. The private dispatch sends remainder 1 to defaultState and 764 to currentState,
 * and returns null for anything else.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ValueSupplier8 implements ValueSupplierApi {

    public static ValueSupplier8 instance() {
        return (ValueSupplier8) dispatch(176659);
    }

    public static Object dispatch(int selector, Object... args) {
        int mod = selector % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (mod != 3) {
            // Remainder 4 creates a fresh handler on every call, unlike remainder 3, which returns
            // the shared instance.
            return mod != 4 ? null : new DefaultSessionHandler();
        } else {
            return SingletonHolder16.instance;
        }
    }

    private Object dispatchPrivate(int selector, Object... args) {
        int mod = selector % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (mod == 1) {
            return defaultState();
        }
        return mod != 764 ? null : currentState();
    }

    public static DefaultSessionHandler defaultState() {
        return (DefaultSessionHandler) dispatch(78196);
    }

    @Override
    public Object get() {
        // get returns whatever the private dispatch yields for its fixed selector, which may be
        // null.
        return dispatchPrivate(148460);
    }

    public DefaultSessionHandler currentState() {
        return (DefaultSessionHandler) dispatchPrivate(98465);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchPrivate(selector, args);
    }
}
