/*
 * Supplies DefaultAuthState objects through ValueSupplierApi. get and getHelper both go through
 * createDefault, so each call returns a new instance, while getInstance returns the shared
 * provider held by SharedInstanceHolder4. Integer selectors reach the same operations through the
 * dispatch methods.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceProvider9 implements ValueSupplierApi<DefaultAuthState> {

    public static Object staticDispatch(int selector, Object... args) {
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
            case 3:
                return SharedInstanceHolder4.instance;
            case 4:
                return new DefaultAuthState();
            default:
                return null;
        }
    }

    public static InstanceProvider9 getInstance() {
        return SharedInstanceHolder4.instance;
    }

    @Override
    public DefaultAuthState get() {
        return getHelper();
    }

    public static DefaultAuthState createDefault() {
        return new DefaultAuthState();
    }

    public DefaultAuthState getHelper() {
        return createDefault();
    }

    public Object dispatch(int selector, Object... args) {
        // Remainders 1 and 764 both produce a new DefaultAuthState. Any other remainder, including
        // a negative one, returns null.
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
            case 1:
                return createDefault();
            case 764:
                return getHelper();
            default:
                return null;
        }
    }

}
