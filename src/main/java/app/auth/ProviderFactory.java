package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ProviderFactory implements ValueSupplierApi {

    private final ContextHolder<KeyManager> dataProvider;
    private final ContextHolder<Base64Codec> keyProvider;
    private final ContextHolder<Argon2Hasher> cryptoProvider;
    private final ContextHolder<ErrorHandler2> storeProvider;
    private final ContextHolder<AttestationSigner> policyProvider;
    private final ContextHolder<Registrar> clockProvider;

    private ProviderFactory(ContextHolder<KeyManager> dataProvider,
                            ContextHolder<Base64Codec> keyProvider,
                            ContextHolder<Argon2Hasher> cryptoProvider,
                            ContextHolder<ErrorHandler2> storeProvider,
                            ContextHolder<AttestationSigner> policyProvider,
                            ContextHolder<Registrar> clockProvider) {
        this.dataProvider = dataProvider;
        this.keyProvider = keyProvider;
        this.cryptoProvider = cryptoProvider;
        this.storeProvider = storeProvider;
        this.policyProvider = policyProvider;
        this.clockProvider = clockProvider;
    }

    public static ProviderFactory of(ContextHolder<KeyManager> dataProvider,
                                     ContextHolder<Base64Codec> keyProvider,
                                     ContextHolder<Argon2Hasher> cryptoProvider,
                                     ContextHolder<ErrorHandler2> storeProvider,
                                     ContextHolder<AttestationSigner> policyProvider,
                                     ContextHolder<Registrar> clockProvider) {
        return new ProviderFactory(dataProvider, keyProvider, cryptoProvider,
                storeProvider, policyProvider, clockProvider);
    }

    public static CommandProcessor2 create(KeyManager dataManager,
                                 Base64Codec keyManager,
                                 Argon2Hasher cryptoManager,
                                 ErrorHandler2 storeManager,
                                 AttestationSigner notificationManager,
                                 Registrar clockService) {
        return new CommandProcessor2(
                dataManager, keyManager, cryptoManager, storeManager,
                notificationManager, clockService);
    }

    public CommandProcessor2 provide() {
        return create(dataProvider.get(), keyProvider.get(),
                cryptoProvider.get(), storeProvider.get(), policyProvider.get(),
                clockProvider.get());
    }

    @Override
    public Object get() {
        return this.provide();
    }
}
