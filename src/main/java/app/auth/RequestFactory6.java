/*
 * Produces DeviceCredentialsSyncer objects from twelve dependencies, each held in a ContextHolder.
 * ofProviders keeps the twelve holders in a new factory. Later, the instance dispatcher's case 1
 * calls get() on each holder and passes the twelve values to create, which constructs the syncer.
 * Static and instance calls go through dispatch and dispatchInstance. There, a fixed selector
 * reduced by a modulus computed at runtime picks the operation. Because the cases cast args by
 * position, the dependency order in every call must match the constructors' parameter order.
 */
package app.auth;

import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

/**
 * Exposes syncer creation through the single get() method of ValueSupplierApi.
 */
public final class RequestFactory6 implements ValueSupplierApi {
    /**
     * The twelve holders are final and set once by the constructor. Values are read from them only
     * inside dispatchInstance, so each call that reaches that case fetches all twelve again.
     */
    private final ContextHolder<KeySource> settingsProvider;
    private final ContextHolder<ServerConfig> clientProvider;
    private final ContextHolder<TaskExecutor> channelProvider;
    private final ContextHolder<ServerUrlResolver> contextProvider;
    private final ContextHolder<Dispatcher> dispatcherSource;
    private final ContextHolder<CryptographyValidator> loggerProvider;
    private final ContextHolder<RegistrationHandler> cacheProvider;
    private final ContextHolder<UserFinder> dispatcherProvider;
    private final ContextHolder<JoseOperations> encoderProvider;
    private final ContextHolder<DeviceInformationStore> decoderProvider;
    private final ContextHolder<CredentialChecker> timerProvider;
    private final ContextHolder<Registrar> listenerProvider;

    /**
     * Private: new factories come from case 3 of the static dispatch, which ofProviders calls.
     */
    private RequestFactory6(ContextHolder<KeySource> settingsProvider,
                        ContextHolder<ServerConfig> clientProvider,
                        ContextHolder<TaskExecutor> channelProvider,
                        ContextHolder<ServerUrlResolver> contextProvider,
                        ContextHolder<Dispatcher> dispatcherSource,
                        ContextHolder<CryptographyValidator> loggerProvider,
                        ContextHolder<RegistrationHandler> cacheProvider,
                        ContextHolder<UserFinder> dispatcherProvider,
                        ContextHolder<JoseOperations> encoderProvider,
                        ContextHolder<DeviceInformationStore> decoderProvider,
                        ContextHolder<CredentialChecker> timerProvider,
                        ContextHolder<Registrar> listenerProvider) {
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.channelProvider = channelProvider;
        this.contextProvider = contextProvider;
        this.dispatcherSource = dispatcherSource;
        this.loggerProvider = loggerProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.encoderProvider = encoderProvider;
        this.decoderProvider = decoderProvider;
        this.timerProvider = timerProvider;
        this.listenerProvider = listenerProvider;
    }

    public static DeviceCredentialsSyncer create(KeySource settingsProvider,
                                            ServerConfig clientProvider,
                                            TaskExecutor channelProvider,
                                            ServerUrlResolver contextProvider,
                                            Dispatcher dispatcherSource,
                                            CryptographyValidator loggerProvider,
                                            RegistrationHandler cacheProvider,
                                            UserFinder dispatcherProvider,
                                            JoseOperations encoderProvider,
                                            DeviceInformationStore decoderProvider,
                                            CredentialChecker timerProvider,
                                            Registrar listenerProvider) {
        // Packs the twelve resolved dependencies into args in constructor order. If the selector
        // reaches no case, dispatch returns null, and so does this method.
        return (DeviceCredentialsSyncer) dispatch(179556, settingsProvider, clientProvider, channelProvider, contextProvider,
                dispatcherSource, loggerProvider, cacheProvider, dispatcherProvider, encoderProvider, decoderProvider,
                timerProvider, listenerProvider);
    }

    // The selector is reduced modulo a key computed at runtime to pick the operation.
    public static Object dispatch(int i, Object... args) {
        // The remainder keeps the dividend's sign, so positive selectors give non-negative cases.
        // Only 3 and 4 build objects; any other remainder yields null.
        return switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            // The generic casts are unchecked: only the raw ContextHolder type is verified here. A
            // holder with the wrong content fails later, when its get() result is cast for create.
            case 3 -> new RequestFactory6((ContextHolder<KeySource>) args[0], (ContextHolder<ServerConfig>) args[1], (ContextHolder<TaskExecutor>) args[2], (ContextHolder<ServerUrlResolver>) args[3], (ContextHolder<Dispatcher>) args[4], (ContextHolder<CryptographyValidator>) args[5], (ContextHolder<RegistrationHandler>) args[6], (ContextHolder<UserFinder>) args[7], (ContextHolder<JoseOperations>) args[8], (ContextHolder<DeviceInformationStore>) args[9], (ContextHolder<CredentialChecker>) args[10], (ContextHolder<Registrar>) args[11]);
            // Casts by index: fewer than twelve args throws ArrayIndexOutOfBoundsException, and a
            // dependency in the wrong slot throws ClassCastException.
            case 4 -> new DeviceCredentialsSyncer((KeySource) args[0], (ServerConfig) args[1], (TaskExecutor) args[2], (ServerUrlResolver) args[3], (Dispatcher) args[4], (CryptographyValidator) args[5], (RegistrationHandler) args[6], (UserFinder) args[7], (JoseOperations) args[8], (DeviceInformationStore) args[9], (CredentialChecker) args[10], (Registrar) args[11]);
            default -> null;
        };
    }

    private Object dispatchInstance(int i, Object... args) {
        // Instance operations use the same runtime modulus as the static dispatch.
        return switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            // Java evaluates arguments left to right, so the holders are read in field order
            // before the static create builds the syncer.
            case 1 -> create(settingsProvider.get(), clientProvider.get(), channelProvider.get(), contextProvider.get(),
                    dispatcherSource.get(), loggerProvider.get(), cacheProvider.get(), dispatcherProvider.get(),
                    encoderProvider.get(), decoderProvider.get(), timerProvider.get(), listenerProvider.get());
            // Delegates to createInstance, which itself calls dispatchInstance again with its own
            // selector.
            case 764 -> createInstance();
            default -> null;
        };
    }

    public static RequestFactory6 ofProviders(ContextHolder<KeySource> settingsProvider,
                                        ContextHolder<ServerConfig> clientProvider,
                                        ContextHolder<TaskExecutor> channelProvider,
                                        ContextHolder<ServerUrlResolver> contextProvider,
                                        ContextHolder<Dispatcher> dispatcherSource,
                                        ContextHolder<CryptographyValidator> loggerProvider,
                                        ContextHolder<RegistrationHandler> cacheProvider,
                                        ContextHolder<UserFinder> dispatcherProvider,
                                        ContextHolder<JoseOperations> encoderProvider,
                                        ContextHolder<DeviceInformationStore> decoderProvider,
                                        ContextHolder<CredentialChecker> timerProvider,
                                        ContextHolder<Registrar> listenerProvider) {
        // Passes the holders in constructor order so that case 3 can cast each one by index.
        return (RequestFactory6) dispatch(34755, settingsProvider, clientProvider, channelProvider, contextProvider,
                dispatcherSource, loggerProvider, cacheProvider, dispatcherProvider, encoderProvider, decoderProvider,
                timerProvider, listenerProvider);
    }

    @Override
    public Object get() {
        // Returns whatever dispatchInstance yields for this selector, or null when no case
        // matches.
        return dispatchInstance(267196);
    }

    public DeviceCredentialsSyncer createInstance() {
        // Cast to DeviceCredentialsSyncer, so a null from an unmatched case is returned as null.
        return (DeviceCredentialsSyncer) dispatchInstance(257745);
    }

    public Object dispatchAll(int i, Object... args) {
        // Exposes the instance dispatcher so callers can pass their own selector and arguments.
        return dispatchInstance(i, args);
    }
}
