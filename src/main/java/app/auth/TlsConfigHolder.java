package app.auth;

import unnamed.ValueSupplierApi;

/**
 * Holder of the {@link Controller}.
 *
 * Declared as final - not intended to be subclassed.
 *
 */
public final class TlsConfigHolder implements ValueSupplierApi<Controller> {

    /**
     * Returns the shared instance of the holder.
     *
     * @return the shared instance of the holder
     */
    public static TlsConfigHolder getInstance() {
        return TlsConfigHolderSingleton.instance;
    }

    /**
     * Creates a new {@link Controller}.
     *
     * @return the new controller
     */
    public static Controller createConfig() {
        return new Controller();
    }

    /**
     * @see #createConfig()
     */
    public Controller createConfigInstance() {
        return TlsConfigHolder.createConfig();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Controller get() {
        return createConfigInstance();
    }

}
