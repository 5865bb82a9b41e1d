/*
 * Supplies DefaultStateHolder objects: get, createProvider and getDefaultProvider each build a new
 * holder on every call, while getInstance returns the shared ConstantsHolder14.INSTANCE.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class DefaultProvider5 implements ValueSupplierApi {
    @Override
    public Object get() {
        return createProvider();
    }

    public DefaultStateHolder createProvider() {
        return new DefaultStateHolder();
    }

    public static DefaultProvider5 getInstance() {
        return ConstantsHolder14.INSTANCE;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        // Remainder 3 yields the shared instance and 4 yields a fresh holder; other remainders
        // give null.
        switch (selector % (RuntimeKey.value() ^ 0x512bda34)) {
            case 3:
                return ConstantsHolder14.INSTANCE;
            case 4: {
                return new DefaultStateHolder();
            }
        }
        return null;
    }

    public static DefaultStateHolder getDefaultProvider() {
        return new DefaultStateHolder();
    }

    public Object invokeDispatch(int selector, Object... args) {
        // Remainders 1 and 764 both produce a new holder; anything else returns null.
        return switch (selector % (RuntimeKey.value() ^ 0x512bda34)) {
            case 1 -> getDefaultProvider();
            case 764 -> createProvider();
            default -> null;
        };
    }
}
