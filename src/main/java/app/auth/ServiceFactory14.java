/*
 * Supplies KeyCipherProvider instances from four ContextHolder providers. of() builds the factory
 * through dispatchStatic, and get() or build() reach invoke. Its provider case reads each holder
 * and passes the values to create(), which constructs the provider through dispatchStatic. Holders
 * are read only when a provider is requested, and any key reduced to an unlisted case yields null.
 */
package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

@SuppressWarnings("unchecked")
public final class ServiceFactory14 implements ValueSupplierApi {
    /**
     * Field names differ from their contents: this one keeps the KeyStoreManager holder,
     * endpointProvider keeps the KeyStoreProvider, keyProvider the Base64Codec and loggerProvider
     * the Registrar.
     */
    private final ContextHolder<KeyStoreManager> sessionProvider;
    private final ContextHolder<KeyStoreProvider> endpointProvider;
    private final ContextHolder<Base64Codec> keyProvider;
    private final ContextHolder<Registrar> loggerProvider;

    private ServiceFactory14(final ContextHolder<KeyStoreManager> managerProvider, final ContextHolder<KeyStoreProvider> keyStoreProvider,
            final ContextHolder<Base64Codec> codecProvider, final ContextHolder<Registrar> registrarProvider) {
        this.sessionProvider = managerProvider;
        this.endpointProvider = keyStoreProvider;
        this.keyProvider = codecProvider;
        this.loggerProvider = registrarProvider;
    }

    private Object invoke(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                // Holder values are passed in the order create() declares, which must match the
                // indexes dispatchStatic casts.
                return create(sessionProvider.get(), endpointProvider.get(), keyProvider.get(), loggerProvider.get());
            case 764:
                return this.build();
            default:
                return null;
        }
    }

    public static ServiceFactory14 of(final ContextHolder<KeyStoreManager> managerProvider, final ContextHolder<KeyStoreProvider> keyStoreProvider, final ContextHolder<Base64Codec> codecProvider, final ContextHolder<Registrar> registrarProvider) {
        return (ServiceFactory14) dispatchStatic(115843, managerProvider, keyStoreProvider, codecProvider, registrarProvider);
    }

    public static KeyCipherProvider create(final KeyStoreManager manager, final KeyStoreProvider keyStoreProvider, final Base64Codec crypto, final Registrar logger) {
        return (KeyCipherProvider) dispatchStatic(147700, manager, keyStoreProvider, crypto, logger);
    }

    @Override
    public Object get() {
        return invoke(131084, new Object[0]);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.invoke(n, array);
    }

    public KeyCipherProvider build() {
        return (KeyCipherProvider) invoke(57921, new Object[0]);
    }

    public static Object dispatchStatic(final int n, final Object... array) {
        // An argument array shorter than the chosen case expects throws
        // ArrayIndexOutOfBoundsException, and misordered types throw ClassCastException.
        switch (n % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return new ServiceFactory14((ContextHolder<KeyStoreManager>) array[0], (ContextHolder<KeyStoreProvider>) array[1],
                        (ContextHolder<Base64Codec>) array[2], (ContextHolder<Registrar>) array[3]);
            case 4:
                return new KeyCipherProvider((KeyStoreManager) array[0], (KeyStoreProvider) array[1],
                        (Base64Codec) array[2], (Registrar) array[3]);
            default:
                return null;
        }
    }
}
