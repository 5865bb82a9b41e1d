/*
 * Supplies SessionSource values through two switches: instance calls go through dispatch and
 * static calls through dispatchStatic, and both reduce an operation number modulo a value computed
 * at runtime from ConstantProvider.nextInt2() and pick a case by the remainder. A remainder that
 * matches no case gives null. The args parameter is never read.
 */
package app.auth;

import unnamed.ValueSupplierApi;

/**
 * Supplies a new {@link SessionSource} on each {@link #get()}.
 */
public final class NullSafeSupplier implements ValueSupplierApi {

    public static NullSafeSupplier sharedInstance() {
        return (NullSafeSupplier) dispatchStatic(110051, null);
    }

    @Override
    public Object get() {
        return dispatch(252716);
    }

    public SessionSource newValue() {
        return (SessionSource) dispatch(2897);
    }

    public static SessionSource defaultValue() {
        return (SessionSource) dispatchStatic(139012, null);
    }

    /**
     * Remainder 1 goes to defaultValue and remainder 764 to newValue.
     */
    private Object dispatch(int op, Object... args) {
        final int r = op % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (r) {
            case 1:
                return defaultValue();
            case 764:
                return newValue();
        }
        return null;
    }

    /**
     * Remainder 3 returns the shared SharedInstanceHolder5 instance, and remainder 4 returns a new
     * SessionSource on each call.
     */
    public static Object dispatchStatic(int op, Object... args) {
        final int r = op % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (r) {
            case 3:
                return SharedInstanceHolder5.INSTANCE;
            case 4:
                return new SessionSource();
        }
        return null;
    }
}
