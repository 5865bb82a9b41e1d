package app.auth;

import android.content.Context;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;

import unnamed.ClockService;
import unnamed.ConnectionManager;
import unnamed.CookieStorage;
import unnamed.ContextHolder;
import unnamed.CryptoService;
import unnamed.InstanceProvider;
import unnamed.LogService;
import unnamed.ServerConfig;

/**
 * The SDK's object graph (ClientBuilder5.build()), made once per process from the application
 * context. Every provider is one of the SDK's factories (or a constructor where the SDK has none),
 * and each value is made once, on first use. The values that need the server configuration live in
 * the Client scope that createOperations().withContext(config) binds; its provideResult() is the
 * initialized client, a SecurityBootstrap (SdkInitializer.createAuth).
 */
final class AppComponent implements OperationSource {
    private final Context context;
    private final ContextHolder<Context> contextHolder;
    private ContextHolder<Dispatcher> dispatcher;
    private ContextHolder<CredentialValidator> credentialValidator;
    private ContextHolder<ResourceHolder> resourceHolder;
    private ContextHolder<ConfigValues> configValues;
    private ContextHolder<FileStore> fileStore;
    private ContextHolder<KeyStoreManager2> keyStoreManager2;
    private ContextHolder<KeyStoreProvider> keyStoreProvider;
    private ContextHolder<NamedContext> namedContext;
    private ContextHolder<Base64Codec> base64Codec;
    private ContextHolder<Executor> executor;
    private ContextHolder jobsMap;
    private ContextHolder<Registrar> registrar;
    private ContextHolder<KeyStoreCipher> keyStoreCipher;
    private ContextHolder<TextCodec> textCodec;
    private ContextHolder<ProtectionMigration> protectionMigration;
    private ContextHolder<DigestFactory> digestFactory;
    private ContextHolder<ApiLevelChecker> apiLevelChecker;
    private ContextHolder<ApiTimeoutProvider> apiTimeoutProvider;
    private ContextHolder<Argon2Hasher> argon2Hasher;
    private ContextHolder<ApiLevelBuilder> apiLevelBuilder;
    private ContextHolder<RegistrationRecordStore> registrationRecordStore;
    private ContextHolder<CredentialValidator2> credentialValidator2;
    private ContextHolder<ContextProvider4> contextProvider4;
    private ContextHolder<SimpleTask> simpleTask;
    private ContextHolder<KeyStoreManager> keyStoreManager;
    private ContextHolder<SignatureProvider> signatureProvider;
    private ContextHolder<FingerprintHelper> fingerprintHelper;
    private ContextHolder<FingerprintAuthenticator> fingerprintAuthenticator;
    private ContextHolder<BiometricHelper2> biometricHelper2;
    private ContextHolder<BiometricAuthenticator> biometricAuthenticator;
    private ContextHolder<KeyguardChecker> keyguardChecker;
    private ContextHolder<FingerprintAuthenticator2> fingerprintAuthenticator2;
    private ContextHolder<BiometricFeatureProbe> biometricFeatureProbe;
    private ContextHolder<RequestFactory2> requestFactory2;
    private ContextHolder<KeyManager> keyManager;
    private ContextHolder<ErrorHandler2> errorHandler2;
    private ContextHolder<AttestationSigner> attestationSigner;
    private ContextHolder<CommandProcessor2> commandProcessor2;
    private ContextHolder<SignCommandHandler> signCommandHandler;
    private ContextHolder<CommandProcessor> commandProcessor;
    private ContextHolder<CredentialCommandProcessor> credentialCommandProcessor;
    private ContextHolder<DeviceIds> deviceIds;
    private ContextHolder<CallbackBuilderFactory> callbackBuilderFactory;
    private ContextHolder<CookieStorage> cookieStorage;
    private ContextHolder<ConnectionManager> connectionManager;
    private ContextHolder<AppDeviceInfo> appDeviceInfo;
    private ContextHolder<Interceptor> interceptor;
    private ContextHolder<TaskExecutor> taskExecutor;
    private ContextHolder<RequestQueue> requestQueue;
    private ContextHolder<AdIdRetriever> adIdRetriever;
    private ContextHolder<RegistrationGuard> registrationGuard;
    private ContextHolder<ItemLoader> itemLoader;
    private ContextHolder<DeviceNameProvider> deviceNameProvider;
    private ContextHolder<DeviceInformationStore> deviceInformationStore;
    private ContextHolder<PolicyMatcher> policyMatcher;
    private ContextHolder<SignatureAlgorithmResolver> signatureAlgorithmResolver;
    private ContextHolder<EcParameterProvider> ecParameterProvider;
    private ContextHolder<JoseOperations> joseOperations;
    private ContextHolder<UserFinder> userFinder;
    private ContextHolder<DeviceAdminCheck> deviceAdminCheck;
    private ContextHolder<PolicyChecker> policyChecker;
    private ContextHolder<SignatureVerifier3> signatureVerifier3;
    private ContextHolder<StringSupplier3> stringSupplier3;
    private ContextHolder<TokenRedeemCallback> tokenRedeemCallback;
    private ContextHolder<CredentialChecker> credentialChecker;
    private ContextHolder<RecordStore> recordStore;
    private ContextHolder<app.auth.ContextHolder> preferences;
    private ContextHolder<KeyCipherProvider> keyCipherProvider;
    private ContextHolder<ServerSettings> serverSettings;
    private ContextHolder<LegacyStoreMigrator> legacyStoreMigrator;
    private ContextHolder<KeysetMigrator> keysetMigrator;
    private ContextHolder<FidoUafResetter> fidoUafResetter;
    private ContextHolder<CommandBuilder2> commandBuilder2;
    private ContextHolder<CommandResponseConverter> commandResponseConverter;
    private ContextHolder<FlagDecoder> flagDecoder;
    private ContextHolder<CommandBuilder> commandBuilder;
    private ContextHolder<AsmResponseConverter> asmResponseConverter;
    private ContextHolder<Transformer> transformer;
    private ContextHolder<CommandBuilder3> commandBuilder3;
    private ContextHolder<CommandResponseConverter2> commandResponseConverter2;
    private ContextHolder<KeyCommandBuilder> keyCommandBuilder;
    private ContextHolder<ResponseConverter> responseConverter;
    private ContextHolder<StringFormatter> stringFormatter;

    AppComponent(Context context) {
        this.context = context;
        this.contextHolder = () -> context;
        dispatcher = single(ResultProvider3.instance());
        credentialValidator = single(ProviderWrapper.of(dispatcher));
        resourceHolder = single(() -> new ResourceHolder(context));
        configValues = single(DefaultProvider6.getInstance());
        fileStore = single(CredentialModuleProvider.create(contextHolder));
        keyStoreManager2 = single(FingerprintProvider.fromSupplier(fileStore));
        keyStoreProvider = single(HolderSupplier.of(keyStoreManager2));
        namedContext = single(ContextServiceProvider.of(contextHolder));
        base64Codec = single(DefaultProvider4.getInstance());
        executor = single(ExecutorSupplier.getInstance());
        jobsMap = single(AppComponent::jobs);
        registrar = single(ExecutorProvider.of(executor, jobsMap));
        keyStoreCipher = single(ServiceProvider2.of(configValues, keyStoreProvider, namedContext, base64Codec, registrar));
        textCodec = single(DefaultInstanceProvider3.getInstance());
        protectionMigration = single(ComponentProvider.of(resourceHolder, keyStoreCipher, textCodec));
        digestFactory = single(HandleHolder.getInstance());
        apiLevelChecker = single(ServiceProvider3.getInstance());
        apiTimeoutProvider = single(() -> new ApiTimeoutProvider(apiLevelChecker.get()));
        argon2Hasher = single(ProviderBuilder.fromProviders(registrar, digestFactory, apiTimeoutProvider));
        apiLevelBuilder = single(ProviderFactory3.of(apiLevelChecker));
        preferences = single(() -> new app.auth.ContextHolder(context));
        registrationRecordStore = single(ProviderFactory4.of(keyStoreCipher, argon2Hasher, preferences, textCodec));
        credentialValidator2 = single(SessionProvider3.of(dispatcher));
        contextProvider4 = single(ContextBinding.of(contextHolder));
        simpleTask = single(() -> ServiceFactory13.createSession(contextProvider4.get(), keyStoreCipher.get(), textCodec.get()));
        keyStoreManager = single(() -> new KeyStoreManager(keyStoreProvider.get(), apiLevelChecker.get(), registrar.get()));
        signatureProvider = single(AuthProvider.of(keyStoreManager));
        fingerprintHelper = single(ContextProvider.of(contextHolder));
        fingerprintAuthenticator = single(ServiceProvider8.of(signatureProvider, fingerprintHelper, dispatcher));
        biometricHelper2 = single(ContextProvider3.create(contextHolder));
        biometricAuthenticator = single(() -> new BiometricAuthenticator(signatureProvider.get(), biometricHelper2.get(), dispatcher.get(), apiLevelChecker.get()));
        keyguardChecker = single(ContextProvider2.of(contextHolder));
        fingerprintAuthenticator2 = single(SessionSupplier.create(signatureProvider, biometricHelper2, dispatcher, apiLevelChecker, keyguardChecker));
        biometricFeatureProbe = single(ManagerProvider.create(contextHolder, apiLevelChecker));
        requestFactory2 = single(DefaultInstanceProvider2.instance());
        keyManager = single(CommandFactory.of(biometricFeatureProbe, requestFactory2, keyStoreManager, apiLevelChecker, registrar, namedContext, keyStoreProvider));
        errorHandler2 = single(() -> ElementFactory.newFactory());
        attestationSigner = single(ServiceFactory7.of(keyManager, base64Codec, argon2Hasher, keyStoreProvider, registrar));
        commandProcessor2 = single(ProviderFactory.of(keyManager, base64Codec, argon2Hasher, errorHandler2, attestationSigner, registrar));
        signCommandHandler = single(ServiceFactory4.of(keyManager, base64Codec, argon2Hasher, errorHandler2, attestationSigner, registrar));
        commandProcessor = single(SessionFactory.of(keyManager, base64Codec, errorHandler2, registrar));
        credentialCommandProcessor = single(AttestationFactory.of(errorHandler2, registrar));
        deviceIds = single(RequestFactory3.dataProvider(digestFactory, apiLevelChecker));
        callbackBuilderFactory = single(SslClientConfigurer::new);
        cookieStorage = single(() -> (CookieStorage) new PersistentCookieJar(new TaskList()));
        connectionManager = single(() -> new ConnectionManager());
        appDeviceInfo = single(AdapterProvider2.create(contextHolder));
        interceptor = single(HandlerFactory.of(appDeviceInfo));
        taskExecutor = single(InstanceProvider4.getSingleton());
        requestQueue = single(ValueProvider7.provide());
        adIdRetriever = single(() -> SingletonProvider9.defaultValue());
        registrationGuard = single(ValueProvider3.getInstance());
        itemLoader = single(() -> new ItemLoader(textCodec.get()));
        deviceNameProvider = single(FingerprintServiceProvider.create(contextHolder));
        deviceInformationStore = single(ServiceFactory.of(deviceNameProvider, keyStoreCipher, textCodec, registrar, contextHolder));
        policyMatcher = single(() -> new PolicyMatcher(new AttestationPolicyFilter()));
        signatureAlgorithmResolver = single(DependencyProvider.createFactory(policyMatcher, keyManager, textCodec));
        ecParameterProvider = single(EcParameterProvider::new);
        joseOperations = single(ServiceProvider4.of(ecParameterProvider, textCodec, keyStoreManager, keyStoreCipher, keyStoreManager2, registrar));
        userFinder = single(ServiceSupplier2.getDefault());
        deviceAdminCheck = single(() -> new DeviceAdminCheck(context, apiLevelChecker.get(), biometricFeatureProbe.get()));
        policyChecker = single(PairProvider.of(policyMatcher, textCodec));
        signatureVerifier3 = single(() -> new SignatureVerifier3(digestFactory.get(), apiLevelChecker.get()));
        stringSupplier3 = single(ContextFactory.of(contextHolder, signatureVerifier3));
        tokenRedeemCallback = single(ServerErrorProvider.of(textCodec, registrar));
        credentialChecker = single(ValueProvider5.of(joseOperations));
        recordStore = (ContextHolder) registrationRecordStore;
        keyCipherProvider = single(ServiceFactory14.of(keyStoreManager, keyStoreProvider, base64Codec, registrar));
        serverSettings = single(() -> new ServerSettings(context));
        legacyStoreMigrator = single(SyncManagerFactory.of(protectionMigration, serverSettings, keyCipherProvider, textCodec));
        keysetMigrator = single(ProviderBinding.of(keyStoreManager, registrationRecordStore));
        fidoUafResetter = single(() -> new FidoUafResetter(context));
        commandBuilder2 = single(CommandBuilder2::new);
        commandResponseConverter = single(StateSupplier2.getInstance());
        flagDecoder = single(FlagDecoder::new);
        commandBuilder = single(RequestProvider.create(argon2Hasher, base64Codec));
        asmResponseConverter = single(ResultProvider2.getInstance());
        transformer = single(ComposerProvider.of(registrar));
        commandBuilder3 = single(ValueProvider8.of(argon2Hasher));
        commandResponseConverter2 = single(ProviderHolder6.wrap(base64Codec));
        keyCommandBuilder = single(ProviderPairFactory.create(argon2Hasher, base64Codec));
        responseConverter = single(FactoryProvider.create(base64Codec));
        stringFormatter = single(StateProvider6.instance());
    }

    /** A provider that makes its value once, on the first get(). */
    private static <T> ContextHolder<T> single(ContextHolder<T> provider) {
        return new ContextHolder<T>() {
            private volatile T value;

            @Override
            public T get() {
                T result = value;
                if (result == null) {
                    synchronized (this) {
                        result = value;
                        if (result == null) {
                            value = result = provider.get();
                        }
                    }
                }
                return result;
            }
        };
    }

    /** The jobs that Registrar.registerType runs (the SDK's checks and tasks), by class. */
    private static Map<Class<? extends Executable>, InstanceProvider<Executable>> jobs() {
        Map jobs = new HashMap<>();
        jobs.put(ActionDispatcher.class, (InstanceProvider) ProviderHolder.instance());
        jobs.put(AltStateProvider.class, (InstanceProvider) AltStateProvider::new);
        jobs.put(AuthCallbackDefault.class, (InstanceProvider) InstanceProvider2.instance());
        jobs.put(BackgroundWorker.class, (InstanceProvider) InstanceSupplier6.getInstance());
        jobs.put(ChangeResetScope.class, (InstanceProvider) ChangeResetScope::new);
        jobs.put(ChangeScope.class, (InstanceProvider) ChangeScope::new);
        jobs.put(ChangeStorageScope.class, (InstanceProvider) ChangeStorageScope::new);
        jobs.put(ChangeValidationScope.class, (InstanceProvider) ChangeValidationScope::new);
        jobs.put(ConstantStateHolder.class, (InstanceProvider) ConstantStateHolder::new);
        jobs.put(Controller.class, (InstanceProvider) TlsConfigHolder.getInstance());
        jobs.put(DefaultClientHandle.class, (InstanceProvider) SessionProvider2.getInstance());
        jobs.put(DefaultConfig.class, (InstanceProvider) ServiceProvider6.instance());
        jobs.put(DefaultConfigProvider.class, (InstanceProvider) ValueProvider2.getInstance());
        jobs.put(DefaultHandler.class, (InstanceProvider) EmptySupplier.value());
        jobs.put(DefaultProvider.class, (InstanceProvider) DefaultProvider2.getInstance());
        jobs.put(DefaultProvider8.class, (InstanceProvider) DefaultProvider8::new);
        jobs.put(DefaultResultProvider.class, (InstanceProvider) DefaultSupplier2.getInstance());
        jobs.put(DefaultSessionHandler.class, (InstanceProvider) ValueSupplier8.instance());
        jobs.put(DefaultState.class, (InstanceProvider) FactoryProvider2.getInstance());
        jobs.put(DefaultStateHolder.class, (InstanceProvider) DefaultProvider5.getInstance());
        jobs.put(DefaultStatus.class, (InstanceProvider) DefaultStatus::new);
        jobs.put(DefaultStatusProvider.class, (InstanceProvider) DefaultStatusProvider::new);
        jobs.put(DispatchTargetIdRequest.class, (InstanceProvider) DispatchTargetIdRequest::new);
        jobs.put(DispatchTargetRequest.class, (InstanceProvider) DispatchTargetRequest::new);
        jobs.put(DispatchTargetResponse.class, (InstanceProvider) DispatchTargetResponse::new);
        jobs.put(EmptyAuthState.class, (InstanceProvider) SingletonProvider4.instance());
        jobs.put(EmptyProvider.class, (InstanceProvider) DataSupplier.getInstance());
        jobs.put(EmptyState.class, (InstanceProvider) KeyHolderProvider.getInstance());
        jobs.put(EmptyTask.class, (InstanceProvider) ValueSupplier7.getInstance());
        jobs.put(EnrollmentResetScope.class, (InstanceProvider) EnrollmentResetScope::new);
        jobs.put(EnrollmentScope.class, (InstanceProvider) EnrollmentScope::new);
        jobs.put(EnrollmentStorageScope.class, (InstanceProvider) EnrollmentStorageScope::new);
        jobs.put(EnrollmentValidationScope.class, (InstanceProvider) EnrollmentValidationScope::new);
        jobs.put(ErrorResponseEvent.class, (InstanceProvider) ErrorResponseEvent::new);
        jobs.put(FailureResultProvider.class, (InstanceProvider) ProviderHolder9.instance());
        jobs.put(FidoUafOperation.class, (InstanceProvider) FidoUafOperation::new);
        jobs.put(Handler2.class, (InstanceProvider) AuthSupplier.getInstance());
        jobs.put(Initializer.class, (InstanceProvider) ValueSupplier11.getInstance());
        jobs.put(KeyDeletionScope.class, (InstanceProvider) KeyDeletionScope::new);
        jobs.put(KeyMaterialExtension.class, (InstanceProvider) KeyMaterialExtension::new);
        jobs.put(KeyProviderPayload.class, (InstanceProvider) KeyProviderPayload::new);
        jobs.put(MethodInvoker2.class, (InstanceProvider) InstanceSupplier.getInstance());
        jobs.put(ModuleInitializer.class, (InstanceProvider) ValueHolder3.getInstance());
        jobs.put(NoOpHandler.class, (InstanceProvider) InstanceProvider5.getInstance());
        jobs.put(NoOpLifecycle.class, (InstanceProvider) ProviderHolder5.getInstance());
        jobs.put(NoopProvider.class, (InstanceProvider) InstanceSupplier2.getInstance());
        jobs.put(NullProvider.class, (InstanceProvider) BiometricInstanceHolder.getInstance());
        jobs.put(ProxyStubA.class, (InstanceProvider) ProxyStubA::new);
        jobs.put(QuietHandler.class, (InstanceProvider) SingletonProvider6.getInstance());
        jobs.put(ReadyStateProvider.class, (InstanceProvider) ValueProvider6.getInstance());
        jobs.put(ReflectionRunner2.class, (InstanceProvider) ReflectionRunner2::new);
        jobs.put(ReflectiveCaller3.class, (InstanceProvider) EmptyPayloadSupplier.getInstance());
        jobs.put(ReflectiveChecker.class, (InstanceProvider) SharedHolder3.instance());
        jobs.put(ReflectiveInvoker11.class, (InstanceProvider) ReflectiveInvoker11::new);
        jobs.put(ReflectiveInvoker5.class, (InstanceProvider) InstanceHolder12.getInstance());
        jobs.put(ReflectiveInvoker8.class, (InstanceProvider) ValueSupplier6.getInstance());
        jobs.put(ReflectiveJob.class, (InstanceProvider) ProviderHolder4.getInstance());
        jobs.put(ReflectiveMethodInvoker.class, (InstanceProvider) ObjectProvider.getInstance());
        jobs.put(ResponseChainHook.class, (InstanceProvider) ResponseChainHook::new);
        jobs.put(ResponseFormatHook.class, (InstanceProvider) ResponseFormatHook::new);
        jobs.put(ResponseRequestHook.class, (InstanceProvider) ResponseRequestHook::new);
        jobs.put(ResponseSignerHook.class, (InstanceProvider) ResponseSignerHook::new);
        jobs.put(ReturnsNothingBuilder.class, (InstanceProvider) ReadyInstances.instance());
        jobs.put(SecondaryStateProvider.class, (InstanceProvider) SingletonProvider8.instance());
        jobs.put(ServiceFacade.class, (InstanceProvider) ServiceFacade::new);
        jobs.put(SessionController.class, (InstanceProvider) ResourceProvider.getInstance2());
        jobs.put(SessionResetter.class, (InstanceProvider) StateSupplier.getInstance());
        jobs.put(SessionSource.class, (InstanceProvider) NullSafeSupplier.sharedInstance());
        jobs.put(SessionState.class, (InstanceProvider) SingletonSupplier3.getInstance());
        jobs.put(SignCommandEvent.class, (InstanceProvider) SignCommandEvent::new);
        jobs.put(SignatureProbe.class, (InstanceProvider) SignatureProbe::new);
        jobs.put(StateHandler.class, (InstanceProvider) AuthHelperProvider.getInstance());
        jobs.put(StateProvider.class, (InstanceProvider) ConstantProvider.instance());
        jobs.put(StateProvider4.class, (InstanceProvider) DefaultFactory2.instance());
        jobs.put(StateUpdateScope.class, (InstanceProvider) StateUpdateScope::new);
        jobs.put(StatusChannel.class, (InstanceProvider) Factory2.getInstance());
        jobs.put(StatusProvider.class, (InstanceProvider) StatusProvider::new);
        jobs.put(StatusStub.class, (InstanceProvider) InstanceSupplier7.getInstance());
        jobs.put(ThreadLauncher.class, (InstanceProvider) ContextProvider5.instance());
        jobs.put(VerifyCheckScope.class, (InstanceProvider) VerifyCheckScope::new);
        jobs.put(VerifyResultScope.class, (InstanceProvider) VerifyResultScope::new);
        jobs.put(VerifyScope.class, (InstanceProvider) VerifyScope::new);
        jobs.put(VerifyStatusScope.class, (InstanceProvider) VerifyStatusScope::new);
        return jobs;
    }

    @Override
    public KeyManager getCrypto() {
        return keyManager.get();
    }

    @Override
    public KeyStoreManager2 getExecutor() {
        return keyStoreManager2.get();
    }

    @Override
    public RegistrationRecordStore getLogger() {
        return registrationRecordStore.get();
    }

    @Override
    public KeyStoreCipher getHandler() {
        return keyStoreCipher.get();
    }

    @Override
    public DeviceInformationStore getClock() {
        return deviceInformationStore.get();
    }

    @Override
    public ContextualRoot createOperations() {
        return new Client(null);
    }

    /** The values bound to one server configuration, down to the client (SecurityBootstrap). */
    private final class Client implements ContextualRoot, ServiceMarker {
        private final ServerConfig serverConfig;
        private final ContextHolder<ServerConfig> serverConfigHolder;
        private ContextHolder<ServerUrlResolver> serverUrlResolver;
        private ContextHolder<LockoutPolicy> lockoutPolicy;
        private ContextHolder<RetryPolicyImpl2> retryPolicyImpl2;
        private ContextHolder<TimeoutProvider> timeoutProvider;
        private ContextHolder<Set<BiometricSupport>> biometricSupports;
        private ContextHolder<AuthenticatorRegistry> authenticatorRegistry;
        private ContextHolder<RegistrationHandler> registrationHandler;
        private ContextHolder<CryptographyValidator> cryptographyValidator;
        private ContextHolder<ResultSource> resultSource;
        private ContextHolder<CookieRetriever2> cookieRetriever2;
        private ContextHolder<KeySource> keySource;
        private ContextHolder<RequestListener> requestListener;
        private ContextHolder<CloudProjectRequester> cloudProjectRequester;
        private ContextHolder<DeviceInformationService> deviceInformationService;
        private ContextHolder<EnrollmentManager> enrollmentManager;
        private ContextHolder<FacetValidator> facetValidator;
        private ContextHolder<RequestProcessor> requestProcessor;
        private ContextHolder<ConnectionListener> connectionListener;
        private ContextHolder<DeregistrationRequester> deregistrationRequester;
        private ContextHolder<DeregisterResponseHandler> deregisterResponseHandler;
        private ContextHolder<SessionDeregistrar> sessionDeregistrar;
        private ContextHolder<DeviceKeyStore> deviceKeyStore;
        private ContextHolder<AttestationFactory2> attestationFactory2;
        private ContextHolder<TaskFactory> taskFactory;
        private ContextHolder<ChannelProcessor> channelProcessor;
        private ContextHolder<AuthenticatorOperations> authenticatorOperations;
        private ContextHolder<OutOfBandSource> outOfBandSource;
        private ContextHolder<AuthenticatorMismatchDetector> authenticatorMismatchDetector;
        private ContextHolder<Checker> checker;
        private ContextHolder<AuthenticatorStateCollector> authenticatorStateCollector;
        private ContextHolder<LogService> logService;
        private ContextHolder<ClockService> clockService;
        private ContextHolder<AttestationCache> attestationCache;
        private ContextHolder<CryptoService> cryptoService;
        private ContextHolder<LegacyRecordMigrator> legacyRecordMigrator;
        private ContextHolder<SyncManager> syncManager;
        private ContextHolder<MigrationRunner> migrationRunner;
        private ContextHolder<Map<Operation, AuthenticatorCommands>> commandsMap;
        private ContextHolder<KeyedResponseMap> keyedResponseMap;

        Client(ServerConfig serverConfig) {
            this.serverConfig = serverConfig;
            this.serverConfigHolder = () -> serverConfig;
            serverUrlResolver = single(ResultFactory3.fromProviders(registrationRecordStore, serverConfigHolder));
            lockoutPolicy = single(ServiceFactory12.create(credentialValidator, protectionMigration, argon2Hasher, apiLevelBuilder, registrar, serverUrlResolver));
            retryPolicyImpl2 = single(() -> ElementFactory.createPanel(credentialValidator2.get(), simpleTask.get(), argon2Hasher.get(), apiLevelBuilder.get(), registrar.get(), serverUrlResolver.get()));
            timeoutProvider = single(DgProvider.of(serverConfigHolder));
            biometricSupports = single(() -> ElementFactory.createAuthenticators(lockoutPolicy.get(), retryPolicyImpl2.get(), fingerprintAuthenticator.get(), biometricAuthenticator.get(), fingerprintAuthenticator2.get(), timeoutProvider.get(), (InstanceProvider<KeySource>) () -> keySource.get(), registrar.get(), dispatcher.get()));
            authenticatorRegistry = single(ProvidedSetFactory.of(biometricSupports));
            commandsMap = single(this::commands);
            keyedResponseMap = single(CacheSupplier.wrap(commandsMap));
            registrationHandler = single(ServiceFactory15.createProvided(keyedResponseMap, authenticatorRegistry, registrationRecordStore, commandProcessor2, signCommandHandler, commandProcessor, credentialCommandProcessor, contextHolder, deviceIds));
            cryptographyValidator = single(ResultProvider.create(keyguardChecker, serverConfigHolder));
            resultSource = single(() -> new HttpClientFactory(callbackBuilderFactory.get(), serverConfig, cookieStorage.get(), connectionManager.get(), interceptor.get(), interceptor.get(), taskExecutor.get(), requestQueue.get(), serverUrlResolver.get()));
            cookieRetriever2 = single(ClientFactory2.of(serverConfigHolder, textCodec, taskExecutor, registrar));
            keySource = single(RequestFactory.ofProviders(registrationRecordStore, authenticatorRegistry));
            requestListener = single(DependencyFactory.create(textCodec, serverConfigHolder, stringSupplier3, deviceInformationStore));
            cloudProjectRequester = single(ServiceFactory5.fromProviders(contextHolder, argon2Hasher, base64Codec, textCodec, serverConfigHolder));
            deviceInformationService = single(ComponentFactory2.create(serverConfigHolder, resultSource, textCodec, deviceInformationStore, joseOperations, registrar, cryptographyValidator, taskExecutor, dispatcher));
            enrollmentManager = single(TripleProviderFactory.of(authenticatorRegistry, registrationHandler, userFinder));
            facetValidator = single(PartFactory.build(textCodec, stringSupplier3, resultSource, registrar, taskExecutor));
            requestProcessor = single(ServiceModule.create(resultSource, serverConfigHolder, serverUrlResolver, registrationHandler, facetValidator, policyMatcher, signatureAlgorithmResolver, textCodec, timeoutProvider, signatureVerifier3, deviceInformationService, keySource, registrationGuard, registrar, itemLoader, requestListener, taskExecutor, dispatcher, cryptographyValidator, enrollmentManager, deviceAdminCheck, policyChecker, cloudProjectRequester));
            connectionListener = single(ComponentFactory4.create(adIdRetriever, cookieRetriever2, registrationHandler, policyMatcher, facetValidator, serverConfigHolder, serverUrlResolver, textCodec, timeoutProvider, keySource, registrationGuard, registrar, itemLoader, requestListener, taskExecutor, dispatcher, cryptographyValidator, base64Codec, cloudProjectRequester));
            deregistrationRequester = single(ServiceFactory10.of(textCodec, facetValidator, serverConfigHolder, dispatcher));
            deregisterResponseHandler = single(ConfigProvider3.of(registrationHandler, userFinder, deviceInformationStore, deviceInformationService, dispatcher));
            sessionDeregistrar = single(AuthSessionFactory.of(keySource, taskExecutor, deregistrationRequester, deregisterResponseHandler, serverUrlResolver, dispatcher, cryptographyValidator));
            deviceKeyStore = single(ClientFactory.of(registrar, cryptographyValidator, registrationHandler, keySource, taskExecutor, dispatcher));
            attestationFactory2 = single(WrappedFactory.ofSupplier(deviceKeyStore));
            authenticatorStateCollector = (ContextHolder) keySource;
            logService = single(() -> new LocalDataStore(authenticatorStateCollector.get(), recordStore.get(), deviceInformationStore.get()));
            taskFactory = single(CredentialsProviderFactory.create(attestationFactory2, dispatcher, taskExecutor, (ContextHolder) logService));
            channelProcessor = single(ComponentFactory5.create(tokenRedeemCallback, requestProcessor, connectionListener, resultSource, registrar, itemLoader, cryptographyValidator, taskExecutor, taskFactory, serverUrlResolver, dispatcher));
            authenticatorOperations = single(RequestFactory6.ofProviders(keySource, serverConfigHolder, taskExecutor, serverUrlResolver, dispatcher, cryptographyValidator, registrationHandler, userFinder, joseOperations, deviceInformationStore, credentialChecker, registrar));
            outOfBandSource = single(ClientFactory3.of(serverConfigHolder, taskExecutor, dispatcher, cryptographyValidator, joseOperations, deviceInformationStore, credentialChecker, resultSource));
            authenticatorMismatchDetector = single(ServiceFactory9.create(registrationRecordStore, deviceInformationStore, serverUrlResolver));
            checker = single(ComponentProvider2.of(serverConfigHolder, taskExecutor, dispatcher, cryptographyValidator, joseOperations, deviceInformationStore, credentialChecker, authenticatorMismatchDetector, resultSource));
            clockService = single(DependencyFactory2.of(requestProcessor, connectionListener, sessionDeregistrar, deviceKeyStore, channelProcessor, deviceInformationService, authenticatorOperations, outOfBandSource, checker, textCodec, logService, resultSource, joseOperations, cryptographyValidator, base64Codec, taskExecutor, dispatcher, serverUrlResolver));
            attestationCache = single(CombinedProvider.create(resultSource, textCodec));
            cryptoService = single(CompositeFactory.of(attestationCache, keyManager, taskExecutor, dispatcher));
            legacyRecordMigrator = single(ServiceFactory11.of(registrationRecordStore, preferences, keyCipherProvider, textCodec, serverConfigHolder, signatureVerifier3, contextHolder));
            syncManager = single(ProviderFactory2.of(deviceInformationStore, deviceNameProvider, keyStoreCipher, serverConfigHolder, textCodec));
            migrationRunner = single(ServiceProvider9.create(legacyRecordMigrator, legacyStoreMigrator, syncManager, keysetMigrator, namedContext));
        }

        /** The authenticator command sets that the request handler runs, by the kind of request. */
        private Map<Operation, AuthenticatorCommands> commands() {
            Map<Operation, AuthenticatorCommands> commands = new EnumMap<>(Operation.class);
            commands.put(Operation.REGISTER, SessionFactory2.createFromSpec(registrationRecordStore.get(),
                    keyCommandBuilder.get(), responseConverter.get(), flagDecoder.get(), transformer.get(),
                    authenticatorRegistry.get(), stringFormatter.get()));
            commands.put(Operation.AUTHENTICATE, (AuthenticatorCommands) ServiceProviderFactory.of(registrationRecordStore,
                    base64Codec, commandBuilder3, commandResponseConverter2, flagDecoder, transformer, authenticatorRegistry,
                    stringFormatter).get());
            commands.put(Operation.DEREGISTER, (AuthenticatorCommands) ComponentProvider3.create(registrationRecordStore,
                    commandBuilder, asmResponseConverter, flagDecoder, transformer, authenticatorRegistry, stringFormatter).get());
            commands.put(Operation.MANAGE_CREDENTIALS, (AuthenticatorCommands) ServiceProvider7.create(commandBuilder2,
                    commandResponseConverter, flagDecoder, authenticatorRegistry).get());
            return commands;
        }

        @Override
        public ContextualRoot bindContext(ServerConfig config) {
            return new Client(config);
        }

        @Override
        public ServiceMarker serviceMarker() {
            return this;
        }

        @Override
        public SecurityBootstrap provideResult() {
            return ServiceFactory8.create(registrationHandler.get(), cryptographyValidator.get(), registrar.get(),
                    clockService.get(), logService.get(), cryptoService.get(), joseOperations.get(),
                    migrationRunner.get(), fidoUafResetter.get(), authenticatorOperations.get(), resultSource.get());
        }
    }
}
