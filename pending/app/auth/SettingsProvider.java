/*
 * Supplies ReflectiveInvoker2 settings objects through ValueSupplierApi. get and getSettings both
 * go through createSettings, so each call builds a new object, while getInstance returns the
 * shared provider held by SingletonHolder6. The two dispatch methods map an integer selector onto
 * these same operations.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SettingsProvider implements ValueSupplierApi<ReflectiveInvoker2> {

    public static Object staticDispatch(int selector, Object... args) {
        // The selector is reduced modulo a value computed at run time from DispatchKey. Any
        // remainder without a case, including a negative one from a negative selector, yields
        // null.
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
            case 3:
                return SingletonHolder6.instance;
            case 4:
                return new ReflectiveInvoker2();
            default:
                return null;
        }
    }

    public static SettingsProvider getInstance() {
        return SingletonHolder6.instance;
    }

    public static ReflectiveInvoker2 createSettings() {
        return new ReflectiveInvoker2();
    }

    @Override
    public ReflectiveInvoker2 get() {
        return getSettings();
    }

    public ReflectiveInvoker2 getSettings() {
        return createSettings();
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (DispatchKey.value() ^ 0x512bda34)) {
            case 1:
                return createSettings();
            case 764:
                return getSettings();
            default:
                return null;
        }
    }

}
