/*
 * Hands out ValueProvider objects through two selector dispatchers: instance calls go through
 * dispatchProvider and static calls through dispatchStaticProvider. Each public method only passes
 * a fixed selector and casts the result. A selector whose remainder matches no case makes the
 * method return null. invokeDispatch lets outside code reach the private instance dispatcher with
 * any selector.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ProviderSingleton implements ValueSupplierApi {

    public ValueProvider getProvider() {
        return (ValueProvider) dispatchProvider(194033);
    }

    /**
     * Reduces the selector modulo a value built from EntropySource.nextInt2(), then runs the
     * matching case, which calls back into one of the public getters. No case reads the optional
     * args.
     */
    private Object dispatchProvider(int selector, Object... args) {
        int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);

        switch (index) {
            case 1:
                return getDefaultProvider();
            case 764:
                return getProvider();
            default:
                return null;
        }
    }

    /**
     * Uses the same remainder rule as the instance dispatcher. One case returns Holder.INSTANCE
     * and another builds a fresh ValueProvider, so a caller that casts the result gets null when
     * nothing matches.
     */
    public static Object dispatchStaticProvider(int selector, Object... args) {
        int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);

        switch (index) {
            case 3:
                return Holder.INSTANCE;
            case 4:
                return new ValueProvider();
            default:
                return null;
        }
    }

    /**
     * Gets the holder instance.
     *
     * @return ValueProviderHolder instance
     */
    public static ProviderSingleton getInstance() {
        return (ProviderSingleton) dispatchStaticProvider(92675);
    }

    /**
     * Gets the default provider instance.
     *
     * @return A new ValueProvider instance
     */
    public static ValueProvider getDefaultProvider() {
        return (ValueProvider) dispatchStaticProvider(121636);
    }

    @Override
    public Object get() {
        return dispatchProvider(12348);
    }

    public Object invokeDispatch(int selector, Object... args) {
        return dispatchProvider(selector, args);
    }

}
