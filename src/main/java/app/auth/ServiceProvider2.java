package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ServiceProvider2 implements ValueSupplierApi {
    private final ContextHolder<ConfigValues> firstSupplier;
    private final ContextHolder<KeyStoreProvider> secondSupplier;
    private final ContextHolder<NamedContext> thirdSupplier;
    private final ContextHolder<Base64Codec> fourthSupplier;
    private final ContextHolder<Registrar> fifthSupplier;

    private Object dispatchPrivate(int actionId, Object... args) {
        switch (actionId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                return provide(firstSupplier.get(), secondSupplier.get(), thirdSupplier.get(), fourthSupplier.get(), fifthSupplier.get());
            }
            case 764: {
                return provideInstance();
            }
            default: {
                return null;
            }
        }
    }

    private ServiceProvider2(ContextHolder<ConfigValues> configValues,
                             ContextHolder<KeyStoreProvider> keyStore,
                             ContextHolder<NamedContext> namedContext,
                             ContextHolder<Base64Codec> base64,
                             ContextHolder<Registrar> registrar) {
        this.firstSupplier = configValues;
        this.secondSupplier = keyStore;
        this.thirdSupplier = namedContext;
        this.fourthSupplier = base64;
        this.fifthSupplier = registrar;
    }

    public static ServiceProvider2 of(ContextHolder<ConfigValues> config,
                                      ContextHolder<KeyStoreProvider> store,
                                      ContextHolder<NamedContext> context,
                                      ContextHolder<Base64Codec> base64,
                                      ContextHolder<Registrar> registrar) {
        return (ServiceProvider2) dispatch(14483, config, store, context, base64, registrar);
    }

    public static Object dispatch(int command, Object... args) {
        switch (command % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3: {
                ContextHolder<ConfigValues> configValues = (ContextHolder<ConfigValues>) args[0];
                ContextHolder<KeyStoreProvider> keyStore = (ContextHolder<KeyStoreProvider>) args[1];
                ContextHolder<NamedContext> namedContext = (ContextHolder<NamedContext>) args[2];
                ContextHolder<Base64Codec> base64 = (ContextHolder<Base64Codec>) args[3];
                ContextHolder<Registrar> registrar = (ContextHolder<Registrar>) args[4];
                return new ServiceProvider2(configValues, keyStore, namedContext, base64, registrar);
            }
            case 4: {
                ConfigValues configValues = (ConfigValues) args[0];
                KeyStoreProvider keyStore = (KeyStoreProvider) args[1];
                NamedContext namedContext = (NamedContext) args[2];
                Base64Codec base64 = (Base64Codec) args[3];
                Registrar registrar = (Registrar) args[4];
                return new KeyStoreCipher(configValues, keyStore, namedContext, base64, registrar);
            }
            default: {
                return null;
            }
        }
    }

    public static KeyStoreCipher provide(ConfigValues configValues,
                                         KeyStoreProvider keyStore,
                                         NamedContext namedContext,
                                         Base64Codec base64,
                                         Registrar registrar) {
        return (KeyStoreCipher) dispatch(98468, configValues, keyStore, namedContext, base64, registrar);
    }

    @Override
    public Object get() {
        return dispatchPrivate(261404, new Object[0]);
    }

    public Object dispatchAny(int code, Object... args) {
        return dispatchPrivate(code, args);
    }

    public KeyStoreCipher provideInstance() {
        return (KeyStoreCipher) dispatchPrivate(286705, new Object[0]);
    }
}
