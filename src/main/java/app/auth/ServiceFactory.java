package app.auth;

import android.content.Context;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

/**
 * Factory for {@link DeviceInformationStore} instances.
 */
public final class ServiceFactory implements ValueSupplierApi<DeviceInformationStore> {

    /**
     * Provider for the DeviceNameProvider dependency.
     */
    private final ContextHolder<DeviceNameProvider> configProvider;

    /**
     * Provider for the KeyStoreCipher dependency.
     */
    private final ContextHolder<KeyStoreCipher> storeProvider;

    /**
     * Provider for the TextCodec dependency.
     */
    private final ContextHolder<TextCodec> keyProvider;

    /**
     * Provider for the Registrar dependency.
     */
    private final ContextHolder<Registrar> logProvider;

    /**
     * Provider for the Context dependency.
     */
    private final ContextHolder<Context> contextProvider;

    /**
     * Creates a factory with the given dependency providers.
     *
     * @param configProvider         The provider for the DeviceNameProvider dependency.
     * @param storeProvider          The provider for the KeyStoreCipher dependency.
     * @param keyProvider            The provider for the TextCodec dependency.
     * @param logProvider            The provider for the Registrar dependency.
     * @param contextProvider        The provider for the Context dependency.
     */
    private ServiceFactory(final ContextHolder<DeviceNameProvider> configProvider,
                           final ContextHolder<KeyStoreCipher> storeProvider,
                           final ContextHolder<TextCodec> keyProvider,
                           final ContextHolder<Registrar> logProvider,
                           final ContextHolder<Context> contextProvider) {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.keyProvider = keyProvider;
        this.logProvider = logProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Returns an instance of a {@link DeviceInformationStore} for the supplied parameters.
     *
     * @param configProvider         The DeviceNameProvider dependency.
     * @param storeProvider          The KeyStoreCipher dependency.
     * @param keyProvider            The TextCodec dependency.
     * @param logProvider            The Registrar dependency.
     * @param contextProvider        The Context dependency.
     * @return An instance of the {@link DeviceInformationStore}.
     */
    public static DeviceInformationStore instantiate(final DeviceNameProvider configProvider,
                                                     final KeyStoreCipher storeProvider,
                                                     final TextCodec keyProvider,
                                                     final Registrar logProvider,
                                                     final Context contextProvider) {
        return new DeviceInformationStore(configProvider, storeProvider, keyProvider, logProvider, contextProvider);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public DeviceInformationStore get() {
        return instantiate(this.configProvider.get(), this.storeProvider.get(), this.keyProvider.get(), this.logProvider.get(), this.contextProvider.get());
    }


    /**
     * Returns a new instance of the delegate.
     *
     * @return A new instance of the delegate.
     */
    public DeviceInformationStore newInstance() {
        return instantiate(this.configProvider.get(), this.storeProvider.get(), this.keyProvider.get(), this.logProvider.get(), this.contextProvider.get());
    }

    /**
     * Returns an instance of this factory for the given dependency providers.
     *
     * @param configProvider         The provider for the DeviceNameProvider dependency.
     * @param storeProvider          The provider for the KeyStoreCipher dependency.
     * @param keyProvider            The provider for the TextCodec dependency.
     * @param logProvider            The provider for the Registrar dependency.
     * @param contextProvider        The provider for the Context dependency.
     * @return An instance of this factory.
     */
    public static ServiceFactory of(final ContextHolder<DeviceNameProvider> configProvider,
                                    final ContextHolder<KeyStoreCipher> storeProvider,
                                    final ContextHolder<TextCodec> keyProvider,
                                    final ContextHolder<Registrar> logProvider,
                                    final ContextHolder<Context> contextProvider) {
        return new ServiceFactory(configProvider, storeProvider, keyProvider, logProvider, contextProvider);
    }
}
