/*
 * Builds DeviceServices objects from eighteen dependencies. It can do so directly through create,
 * or lazily through an instance that holds one ContextHolder per dependency. The static dispatch
 * and the instance invoke each pick a branch from the remainder of a fixed code divided by a value
 * fetched from EntropySource; codes that match no branch return null. One dispatch branch turns
 * the holders into a new DependencyFactory2, and the other turns resolved values into a new
 * DeviceServices. An instance resolves every holder at call time and passes the results to create,
 * so each call can yield a new DeviceServices.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.LogService;
import unnamed.ValueSupplierApi;

/**
 * As a ValueSupplierApi, it can be handed to code that expects a supplier; get returns whatever
 * invoke produces.
 */
public final class DependencyFactory2 implements ValueSupplierApi {

    /**
     * Holders are stored as given and not resolved here. The constructor is private, so instances
     * come only from dispatch, reached through of.
     */
    private final ContextHolder<RequestProcessor> configProvider;

    private final ContextHolder<ConnectionListener> storeProvider;

    private final ContextHolder<SessionDeregistrar> clientProvider;

    private final ContextHolder<DeviceKeyStore> keyProvider;

    private final ContextHolder<ChannelProcessor> channelProvider;

    private final ContextHolder<DeviceInformationService> callbackProvider;

    private final ContextHolder<AuthenticatorOperations> operationsProvider;

    private final ContextHolder<OutOfBandSource> tokenProvider;

    private final ContextHolder<Checker> contextProvider;

    private final ContextHolder<TextCodec> policyProvider;

    private final ContextHolder<LogService> loggerProvider;

    private final ContextHolder<ResultSource> resourceProvider;

    private final ContextHolder<JoseOperations> cryptoProvider;

    private final ContextHolder<CryptographyValidator> handlerProvider;

    private final ContextHolder<Base64Codec> requestProvider;

    private final ContextHolder<TaskExecutor> settingsProvider;

    private final ContextHolder<Dispatcher> eventProvider;

    private final ContextHolder<ServerUrlResolver> dialogProvider;

    private DependencyFactory2(ContextHolder<RequestProcessor> configProvider, ContextHolder<ConnectionListener> storeProvider, ContextHolder<SessionDeregistrar> clientProvider, ContextHolder<DeviceKeyStore> keyProvider, ContextHolder<ChannelProcessor> channelProvider, ContextHolder<DeviceInformationService> callbackProvider, ContextHolder<AuthenticatorOperations> operationsProvider, ContextHolder<OutOfBandSource> tokenProvider, ContextHolder<Checker> contextProvider, ContextHolder<TextCodec> policyProvider, ContextHolder<LogService> loggerProvider, ContextHolder<ResultSource> resourceProvider, ContextHolder<JoseOperations> cryptoProvider, ContextHolder<CryptographyValidator> handlerProvider, ContextHolder<Base64Codec> requestProvider, ContextHolder<TaskExecutor> settingsProvider, ContextHolder<Dispatcher> eventProvider, ContextHolder<ServerUrlResolver> dialogProvider) {

        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.keyProvider = keyProvider;
        this.channelProvider = channelProvider;
        this.callbackProvider = callbackProvider;
        this.operationsProvider = operationsProvider;
        this.tokenProvider = tokenProvider;
        this.contextProvider = contextProvider;
        this.policyProvider = policyProvider;
        this.loggerProvider = loggerProvider;
        this.resourceProvider = resourceProvider;
        this.cryptoProvider = cryptoProvider;
        this.handlerProvider = handlerProvider;
        this.requestProvider = requestProvider;
        this.settingsProvider = settingsProvider;
        this.eventProvider = eventProvider;
        this.dialogProvider = dialogProvider;
    }

    /**
     * Passes the eighteen resolved dependencies to dispatch in a fixed order. That order must
     * match the args indexes dispatch reads, or the casts there throw ClassCastException.
     */
    public static DeviceServices create(RequestProcessor configProvider, ConnectionListener storeProvider, SessionDeregistrar clientProvider, DeviceKeyStore keyProvider, ChannelProcessor channelProvider, DeviceInformationService callbackProvider, AuthenticatorOperations operationsProvider, OutOfBandSource tokenProvider, Checker contextProvider, TextCodec policyProvider, LogService loggerProvider, ResultSource resourceProvider, JoseOperations cryptoProvider, CryptographyValidator handlerProvider, Base64Codec requestProvider, TaskExecutor settingsProvider, Dispatcher eventProvider, ServerUrlResolver dialogProvider) {
        return (DeviceServices) dispatch(26068, configProvider, storeProvider, clientProvider, keyProvider, channelProvider, callbackProvider, operationsProvider, tokenProvider, contextProvider, policyProvider, loggerProvider, resourceProvider, cryptoProvider, handlerProvider, requestProvider, settingsProvider, eventProvider, dialogProvider);
    }

    /**
     * Static router shared by create and of. Callers must pass all eighteen arguments in field
     * order; fewer throw ArrayIndexOutOfBoundsException.
     */
    public static Object dispatch(int code, Object... args) {
        switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3: {
                // These generic casts are unchecked: only the raw ContextHolder type is verified
                // here, so a holder of the wrong element type fails later, when its value is used.
                ContextHolder<RequestProcessor> configProvider = (ContextHolder<RequestProcessor>) args[0];
                ContextHolder<ConnectionListener> storeProvider = (ContextHolder<ConnectionListener>) args[1];
                ContextHolder<SessionDeregistrar> clientProvider = (ContextHolder<SessionDeregistrar>) args[2];
                ContextHolder<DeviceKeyStore> keyProvider = (ContextHolder<DeviceKeyStore>) args[3];
                ContextHolder<ChannelProcessor> channelProvider = (ContextHolder<ChannelProcessor>) args[4];
                ContextHolder<DeviceInformationService> callbackProvider = (ContextHolder<DeviceInformationService>) args[5];
                ContextHolder<AuthenticatorOperations> operationsProvider = (ContextHolder<AuthenticatorOperations>) args[6];
                ContextHolder<OutOfBandSource> tokenProvider = (ContextHolder<OutOfBandSource>) args[7];
                ContextHolder<Checker> contextProvider = (ContextHolder<Checker>) args[8];
                ContextHolder<TextCodec> policyProvider = (ContextHolder<TextCodec>) args[9];
                ContextHolder<LogService> loggerProvider = (ContextHolder<LogService>) args[10];
                ContextHolder<ResultSource> resourceProvider = (ContextHolder<ResultSource>) args[11];
                ContextHolder<JoseOperations> cryptoProvider = (ContextHolder<JoseOperations>) args[12];
                ContextHolder<CryptographyValidator> handlerProvider = (ContextHolder<CryptographyValidator>) args[13];
                ContextHolder<Base64Codec> requestProvider = (ContextHolder<Base64Codec>) args[14];
                ContextHolder<TaskExecutor> settingsProvider = (ContextHolder<TaskExecutor>) args[15];
                ContextHolder<Dispatcher> eventProvider = (ContextHolder<Dispatcher>) args[16];
                ContextHolder<ServerUrlResolver> dialogProvider = (ContextHolder<ServerUrlResolver>) args[17];
                // Arguments keep their positions, so args[0] becomes configProvider and args[17]
                // becomes dialogProvider.
                return new DependencyFactory2(configProvider, storeProvider, clientProvider, keyProvider, channelProvider, callbackProvider, operationsProvider, tokenProvider, contextProvider, policyProvider, loggerProvider, resourceProvider, cryptoProvider, handlerProvider, requestProvider, settingsProvider, eventProvider, dialogProvider);
            }
            case 4: {
                // Each plain cast checks its argument's type at once and throws ClassCastException
                // on a mismatch. Null arguments pass through unchanged.
                RequestProcessor configProvider = (RequestProcessor) args[0];
                ConnectionListener storeProvider = (ConnectionListener) args[1];
                SessionDeregistrar clientProvider = (SessionDeregistrar) args[2];
                DeviceKeyStore keyProvider = (DeviceKeyStore) args[3];
                ChannelProcessor channelProvider = (ChannelProcessor) args[4];
                DeviceInformationService callbackProvider = (DeviceInformationService) args[5];
                AuthenticatorOperations operationsProvider = (AuthenticatorOperations) args[6];
                OutOfBandSource tokenProvider = (OutOfBandSource) args[7];
                Checker contextProvider = (Checker) args[8];
                TextCodec policyProvider = (TextCodec) args[9];
                LogService loggerProvider = (LogService) args[10];
                ResultSource resourceProvider = (ResultSource) args[11];
                JoseOperations cryptoProvider = (JoseOperations) args[12];
                CryptographyValidator handlerProvider = (CryptographyValidator) args[13];
                Base64Codec requestProvider = (Base64Codec) args[14];
                TaskExecutor settingsProvider = (TaskExecutor) args[15];
                Dispatcher eventProvider = (Dispatcher) args[16];
                ServerUrlResolver dialogProvider = (ServerUrlResolver) args[17];
                // A fresh DeviceServices is built on every pass through this branch; nothing is
                // cached.
                return new DeviceServices(configProvider, storeProvider, clientProvider, keyProvider, channelProvider, callbackProvider, operationsProvider, tokenProvider, contextProvider, policyProvider, loggerProvider, resourceProvider, cryptoProvider, handlerProvider, requestProvider, settingsProvider, eventProvider, dialogProvider);
            }
        }
        return null;
    }

    /**
     * Instance router used by get, createInstance and dispatch2. It reads the holder fields, so
     * unlike dispatch it needs an instance.
     */
    private Object invoke(int code, Object... args) {
        switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                // Java evaluates the arguments left to right, so the holders are resolved in field
                // order, from configProvider to dialogProvider, before create runs. An exception
                // from one holder stops the rest.
                return create(configProvider.get(), storeProvider.get(), clientProvider.get(), keyProvider.get(), channelProvider.get(), callbackProvider.get(), operationsProvider.get(), tokenProvider.get(), contextProvider.get(), policyProvider.get(), loggerProvider.get(), resourceProvider.get(), cryptoProvider.get(), handlerProvider.get(), requestProvider.get(), settingsProvider.get(), eventProvider.get(), dialogProvider.get());
            }
            case 764: {
                // Delegates to createInstance, which re-enters invoke with its own code.
                return createInstance();
            }
        }
        return null;
    }

    /**
     * Wraps the eighteen holders in a new factory by routing them through dispatch with a fixed
     * code. No holder is resolved at this point.
     */
    public static DependencyFactory2 of(ContextHolder<RequestProcessor> configProvider, ContextHolder<ConnectionListener> storeProvider, ContextHolder<SessionDeregistrar> clientProvider, ContextHolder<DeviceKeyStore> keyProvider, ContextHolder<ChannelProcessor> channelProvider, ContextHolder<DeviceInformationService> callbackProvider, ContextHolder<AuthenticatorOperations> operationsProvider, ContextHolder<OutOfBandSource> tokenProvider, ContextHolder<Checker> contextProvider, ContextHolder<TextCodec> policyProvider, ContextHolder<LogService> loggerProvider, ContextHolder<ResultSource> resourceProvider, ContextHolder<JoseOperations> cryptoProvider, ContextHolder<CryptographyValidator> handlerProvider, ContextHolder<Base64Codec> requestProvider, ContextHolder<TaskExecutor> settingsProvider, ContextHolder<Dispatcher> eventProvider, ContextHolder<ServerUrlResolver> dialogProvider) {
        return (DependencyFactory2) dispatch(165075, configProvider, storeProvider, clientProvider, keyProvider, channelProvider, callbackProvider, operationsProvider, tokenProvider, contextProvider, policyProvider, loggerProvider, resourceProvider, cryptoProvider, handlerProvider, requestProvider, settingsProvider, eventProvider, dialogProvider);
    }

    /**
     * Routes a fixed code through invoke and returns the chosen branch's result unchanged.
     */
    @Override
    public Object get() {
        return invoke(168732);
    }

    /**
     * Routes its own fixed code through invoke and casts the result to DeviceServices.
     */
    public DeviceServices createInstance() {
        return (DeviceServices) invoke(150593);
    }

    /**
     * Exposes invoke for any code. The code is reduced by the same remainder, and unmatched codes
     * return null.
     */
    public Object dispatch2(int code, Object... args) {
        return invoke(code, args);
    }
}
