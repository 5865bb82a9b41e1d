/*
 * Hands out DefaultProvider objects through code-routed methods. Static codes can return a
 * holder's shared instance or build a new DefaultProvider, and instance codes can lead to
 * getDefault. Each code is reduced modulo a KeyStream-derived value, and remainders with no case
 * give null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class DefaultProvider2 implements ValueSupplierApi {
    public static DefaultProvider2 getInstance() {
        return (DefaultProvider2) dispatchStatic(72403, new Object[0]);
    }

    private Object dispatch(int opcode, Object... args) {
        // Both matched cases end in a DefaultProvider; any other remainder gives null, which get
        // returns to its caller unchanged.
        switch (opcode % (KeyStream.getIntValue() ^ 0x512bda34)) {
            case 1:
                return getDefault();
            case 764:
                return getProvider();
            default:
                return null;
        }
    }

    // Routes static calls by opcode; unknown opcodes yield null.
    public static Object dispatchStatic(int opcode, Object... args) {
        // Case 3 returns the same holder object on every call, while case 4 allocates a fresh
        // DefaultProvider each time.
        switch (opcode % (KeyStream.getIntValue() ^ 0x512bda34)) {
            case 3:
                return DefaultProviderHolder.INSTANCE;
            case 4:
                return new DefaultProvider();
            default:
                return null;
        }
    }

    public static DefaultProvider getDefault() {
        return (DefaultProvider) dispatchStatic(127428, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatch(235340, new Object[0]);
    }

    public DefaultProvider getProvider() {
        return (DefaultProvider) dispatch(98465, new Object[0]);
    }

    public Object invoke(int code, Object... args) {

        return dispatch(code, args);

    }
}
