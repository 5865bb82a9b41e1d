/*
 * Supplier-style provider for StateHandler instances. The static checkAllowed returns the shared
 * instance held by SingletonHolder19 on remainder 3 and a newly built StateHandler on remainder 4.
 * The instance selector forwards remainder 1 to getHelper and remainder 764 to getHelperInstance.
 * Any other remainder yields null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class AuthHelperProvider implements ValueSupplierApi {
    public static AuthHelperProvider getInstance() {
        return (AuthHelperProvider) checkAllowed(263539, new Object[0]);
    }

    public static StateHandler getHelper() {
        return (StateHandler) checkAllowed(257748, new Object[0]);
    }

    private Object GlobalClientDatabase(int i, Object... objArr) {
        int findSplit = i % (DispatchKey.value() ^ 0x512bda34);
        if (findSplit == 1) {
            return getHelper();
        }
        if (findSplit != 764) {
            return null;
        }
        return getHelperInstance();
    }

    public static Object checkAllowed(int i, Object... objArr) {
        int findSplit = i % (DispatchKey.value() ^ 0x512bda34);
        if (findSplit != 3) {
            // Every call on the remainder-4 path allocates a new StateHandler; nothing is cached
            // here.
            return findSplit != 4 ? null : new StateHandler();
        }
        return SingletonHolder19.fAuthHelperProvider;
    }

    public final StateHandler getHelperInstance() {
        return (StateHandler) GlobalClientDatabase(283809, new Object[0]);
    }

    @Override
    public final Object get() {
        return GlobalClientDatabase(162940, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return GlobalClientDatabase(i, objArr);
    }
}
