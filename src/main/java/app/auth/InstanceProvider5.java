/*
 * Hands out instances through two switch dispatchers that reduce an id modulo a value mixed from
 * EntropySource.nextInt2(). The static dispatcher yields the shared SharedInstanceHolder.INSTANCE,
 * a fresh NoOpHandler, or null. The instance dispatcher delegates to getDefault or getHandler,
 * each of which re-enters a dispatcher with its own id.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceProvider5 implements ValueSupplierApi {

    public static InstanceProvider5 getInstance() {
        return (InstanceProvider5) dispatchStatic(220099);
    }

    public static Object dispatchStatic(int id, Object... args) {
        int code = id % (EntropySource.nextInt2() ^ 0x512BDA34);
        Object result;
        switch (code) {
            case 3 -> {
                result = SharedInstanceHolder.INSTANCE;
            }
            case 4 -> {
                result = new NoOpHandler();
            }
            default -> {
                result = null;
            }
        }
        return result;
    }

    public static NoOpHandler getDefault() {
        return (NoOpHandler) dispatchStatic(228788);
    }

    @Override
    public Object get() {
        return handle(235340);
    }

    public NoOpHandler getHandler() {
        return (NoOpHandler) handle(182449);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * Remainders without a case yield null, so get() and getHandler() may return null.
     */
    private Object handle(int id, Object... args) {
        int code = id % (EntropySource.nextInt2() ^ 0x512BDA34);
        Object result;
        switch (code) {
            case 1 -> {
                result = InstanceProvider5.getDefault();
            }
            case 764 -> {
                result = getHandler();
            }
            default -> {
                result = null;
            }
        }
        return result;
    }

}
