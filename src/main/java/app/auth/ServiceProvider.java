/*
 * Supplies PrimaryStateProvider objects through ValueSupplierApi. The static and instance
 * dispatchers map selectors either to the shared HelperHolder.instance or to a new
 * PrimaryStateProvider, and get, create and getFactory reach them only through those dispatchers.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ServiceProvider implements ValueSupplierApi {
    public static ServiceProvider getInstance() {
        return (ServiceProvider) dispatchStatic(254851);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        // Case 3 returns the instance held in HelperHolder, while case 4 builds a fresh
        // PrimaryStateProvider on each call; the case is the selector modulo a value from
        // EntropySource.nextInt2().
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return HelperHolder.instance;
            case 4:
                return new PrimaryStateProvider();
            default:
                return null;
        }
    }

    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return getFactory();
            case 764:
                return create();
            default:
                return null;
        }
    }

    public static PrimaryStateProvider getFactory() {
        return (PrimaryStateProvider) dispatchStatic(69508);
    }

    @Override // unnamed.ValueSupplierApi
    public Object get() {
        return dispatchInstance(244028);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    public PrimaryStateProvider create() {
        return (PrimaryStateProvider) dispatchInstance(159281);
    }
}
