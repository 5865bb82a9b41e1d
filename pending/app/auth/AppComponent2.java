/*
 * Builds and wires the authentication feature's object graph, turning a parent AppComponent and a
 * ServerConfig into provider holders and finally an AuthSessionFactory. The constructor runs four
 * setup steps through one private dispatch method, which picks a switch case from an integer key.
 * Setup cases 4, 5, 6 and 7 each fill fields that later cases read, so they have to run in that
 * order. Cases 1 and 2 build the command map and the biometric helper set that case 5 and case 4
 * ask for partway through. Case 2882 calls get on the finished holders to produce the root object.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ConstantProvider;
import unnamed.ContextHolder;
import unnamed.DelegatingProvider;
import unnamed.NullChecks;
import unnamed.ProviderErrors;
import unnamed.ProviderMap;
import unnamed.ProviderSet;
import unnamed.ScopedProviders;
import unnamed.ServerConfig;
import app.auth.ServiceFactory14;

/**
 * Almost all state is ContextHolder fields that stay null until a setup case assigns them, and
 * later cases and the root case read them directly; the parent component supplies platform and
 * shared dependencies such as storage, database, logger and executor.
 */
final class AppComponent2 implements ServiceMarker {
    ContextHolder<StatusMonitor> statusMonitor;
    ContextHolder<AccountStore> accountStore;
    ContextHolder<RecordDao> recordDao;
    ContextHolder<SyncScheduler> syncScheduler;
    ContextHolder<CommandQueue> commandQueue;
    ContextHolder<StorageAccess> storageAccess;
    ContextHolder<AttestationLoader> attestationLoader;
    /**
     * Holds the AuthenticatorManager provider; it is assigned in case 6 and read by case 7 and the
     * root case.
     */
    ContextHolder<AuthenticatorManager> dataStore;
    ContextHolder<RegistrationFlow> registrationFlow;
    ContextHolder<TimeSource> timeSource;
    /**
     * One of four AuthenticatorCommands holders that case 1 puts into the keyed map; this one is
     * filled in case 4 and the other three in case 5.
     */
    ContextHolder<AuthenticatorCommands> defaultCommands;
    ContextHolder<KeyRegistrar> keyRegistrar;
    ContextHolder<ClientOperations> clientOperations;
    ContextHolder<DeviceCheck> deviceCheck;
    ContextHolder<OperationRunner> operationRunner;
    ContextHolder<KeyAliasStore> keyAliasStore;
    ContextHolder<RandomSource> randomSource;
    ContextHolder<MetadataCache> metadataCache;
    ContextHolder<AuthenticatorCommands> fallbackCommands;
    ContextHolder<KeyCreator> keyCreator;
    ContextHolder<ConnectivityInfo> connectivityInfo;
    ContextHolder<DependencyFactory2> dependencyFactory2;
    ContextHolder<DeregistrationFlow> deregistrationFlow;
    ContextHolder<NonceGenerator> nonceGenerator;
    /**
     * Left as a raw ContextHolder; case 6 fills it from ProtocolCodecFactory and passes it to the
     * operation runner.
     */
    ContextHolder protocolCodec;
    ContextHolder<PinPolicy> pinPolicy;
    ContextHolder<CommandRouter> commandRouter;
    ContextHolder<LogFormatter> logFormatter;
    ContextHolder<DeviceProfile> deviceProfile;
    ContextHolder<CredentialTable> credentialTable;
    ContextHolder<AuthenticatorCommands> primaryCommands;
    ContextHolder<ExpiryTracker> expiryTracker;
    ContextHolder<EncryptionHelper> encryptionHelper;
    ContextHolder<ResponseParser> responseParser;
    ContextHolder<AppInfoReader> appInfoReader;
    ContextHolder<RequestBuilder> requestBuilder;
    ContextHolder<ErrorMapper> errorMapper;
    ContextHolder<ConfigHolder> configHolder;
    ContextHolder<SecurityStatus> securityStatus;
    ContextHolder<ServiceFactory14> serviceFactory14;
    ContextHolder<TokenStore> tokenStore;
    ContextHolder<ServiceFactory15> serviceFactory15;
    ContextHolder<TransactionHandler> transactionHandler;
    ContextHolder<KeyValueCache> keyValueCache;
    ContextHolder<KeyRemover> keyRemover;
    ContextHolder<SyncCoordinator> syncCoordinator;
    ContextHolder<EnrollmentStore> enrollmentStore;
    ContextHolder<KeyValidator> keyValidator;
    ContextHolder<EnrollmentChecker> enrollmentChecker;
    ContextHolder<AliasChecker> aliasChecker;
    ContextHolder<KeyLister> keyLister;
    ContextHolder<CommandRegistry> commandRegistry;
    ContextHolder<PromptBuilder> promptBuilder;
    /**
     * Filled in case 5 with the result of getMap, which is the ProviderMap that case 1 builds from
     * the four command holders.
     */
    ContextHolder<Map<ProviderKey, AuthenticatorCommands>> commandsMap;
    ContextHolder<DeviceIntegrity> deviceIntegrity;
    ContextHolder<AuthenticatorCommands> secondaryCommands;
    ContextHolder<CounterStore> counterStore;
    ContextHolder<ServerConfig> serverConfigProvider;
    ContextHolder<AuditTrail> auditTrail;
    ContextHolder<CommandDispatcher> commandDispatcher;
    ContextHolder<HistoryRecorder> historyRecorder;
    /**
     * Holds the RedeemTokenService provider built in case 5, which many case 6 and case 7
     * factories and the root object receive.
     */
    ContextHolder<RedeemTokenService> userRepo;
    ContextHolder<BiometricPromptHelper> biometricHelper;
    ContextHolder<TokenRedeemer> tokenRedeemer;
    ContextHolder<ServerClient> serverClient;
    ContextHolder<StorageMigrator> storageMigrator;
    ContextHolder<SecurityWatcher> securityWatcher;
    ContextHolder<ServiceFactory6> serviceFactory6;
    ContextHolder<MessageEncoder> messageEncoder;
    ContextHolder<MessageCodec> messageCodec;
    ContextHolder<LocalizedStrings> localizedStrings;
    ContextHolder<IdGenerator> idGenerator;
    ContextHolder<KeyEntryMapper> keyEntryMapper;
    ContextHolder<CounterChecker> counterChecker;
    ContextHolder<MessageStore> messageStore;
    ContextHolder<ResultCollector> resultCollector;
    /**
     * Holds the aggregate ProviderSet that getSomeList returns; helperContribution below is the
     * only collection it wraps.
     */
    ContextHolder<Set<BiometricHelper2>> helperSet;
    /**
     * Holds the DeregisterResponseHandler provider built in case 7 and passed to the root object.
     */
    ContextHolder<DeregisterResponseHandler> networkClient;
    ContextHolder<StateReporter> stateReporter;
    ContextHolder<ExpiryFlow> expiryFlow;
    ContextHolder<AuthenticationRunner> authenticationRunner;
    ContextHolder<PinTable> pinTable;
    ContextHolder<HistoryFormatter> historyFormatter;
    /**
     * The biometric helper set built in case 4; it must be assigned before getSomeList runs,
     * because case 2 reads this field when it builds the set.
     */
    ContextHolder<Set<BiometricHelper2>> helperContribution;
    ContextHolder<RedeemScheduler> redeemScheduler;
    ContextHolder<CallbackExecutor> callbackExecutor;
    ContextHolder<ResourceLoader> resourceLoader;
    ContextHolder<CachedValues> cachedValues;
    ContextHolder<ConfigReader> configReader;
    private final AppComponent2 self = this;
    /**
     * Source of the platform and app-wide holders, such as storage, database, keystore, logger,
     * executor and coreContext, that every setup case passes into its factories.
     */
    private final AppComponent parentModule;

    /**
     * Runs all setup before the constructor returns, so a caller never sees a half-wired instance;
     * each step depends on fields the one before it assigned.
     */
    public AppComponent2(AppComponent appComponent, ServerConfig serverConfig) {
        this.parentModule = appComponent;
        // The config is handed to every step, and each setup case casts objArr[0] to ServerConfig,
        // so a missing or differently typed argument fails with an ArrayIndexOutOfBoundsException
        // or a ClassCastException.
        initCore(serverConfig);
        initNetwork(serverConfig);
        initStorage(serverConfig);
        initLifecycle(serverConfig);
    }

    /**
     * Forwards the config to dispatch under a fixed key and discards the return value, since setup
     * cases return null.
     */
    private void initStorage(ServerConfig serverConfig) {
        dispatch(228790, serverConfig);
    }

    /**
     * Same pattern as the other init methods: a fixed key plus the config, with the result
     * ignored.
     */
    private void initNetwork(ServerConfig serverConfig) {
        dispatch(2901, serverConfig);
    }

    // Routes each call to the setup step or accessor selected by the key.
    private Object dispatch(int i, Object... objArr) {
        // The key is taken modulo a divisor computed at run time from EntropySource.nextInt2(); a
        // zero divisor would throw ArithmeticException, and a negative key gives a non-positive
        // remainder, which falls to default.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                // The config argument is cast but not otherwise used in this case; only the
                // command holders are read.
                ServerConfig config = (ServerConfig) objArr[0];
                int sizeHint = ProviderMap.sizeHint;
                // An initial capacity of 6 gives a table of 8 buckets and a resize threshold of 6,
                // so the four entries added below fit without a resize, and insertion order
                // DEFAULT, PRIMARY, SECONDARY, FALLBACK is kept.
                LinkedHashMap map = new LinkedHashMap<>(6);
                ProviderKey defaultKey = ProviderKey.DEFAULT;
                ContextHolder<AuthenticatorCommands> defaultProvider = defaultCommands;
                // Each key and its provider are passed to NullChecks.check before insertion, so a
                // command holder that an earlier case has not yet assigned is checked here rather
                // than stored silently.
                NullChecks.check("key", defaultKey);
                NullChecks.check("provider", defaultProvider);
                map.put(defaultKey, defaultProvider);
                ProviderKey primaryKey = ProviderKey.PRIMARY;
                ContextHolder<AuthenticatorCommands> primaryProvider = this.primaryCommands;
                NullChecks.check("key", primaryKey);
                NullChecks.check("provider", primaryProvider);
                map.put(primaryKey, primaryProvider);
                ProviderKey secondaryKey = ProviderKey.SECONDARY;
                ContextHolder<AuthenticatorCommands> secondaryProvider = secondaryCommands;
                NullChecks.check("key", secondaryKey);
                NullChecks.check("provider", secondaryProvider);
                map.put(secondaryKey, secondaryProvider);
                ProviderKey fallbackKey = ProviderKey.FALLBACK;
                ContextHolder<AuthenticatorCommands> fallbackProvider = fallbackCommands;
                NullChecks.check("key", fallbackKey);
                NullChecks.check("provider", fallbackProvider);
                map.put(fallbackKey, fallbackProvider);
                // The map holds providers, not command instances, so no AuthenticatorCommands
                // object is created while the map is built.
                return new ProviderMap<>(map);
            }
            case 2: {
                ServerConfig config = (ServerConfig) objArr[0];
                int sizeHint = ProviderSet.sizeHint;
                // The set has no single-element providers; its contents come entirely from the one
                // collection provider added next.
                List individualProviders = Collections.EMPTY_LIST;
                List collectionProviders = new ArrayList<>(1);
                collectionProviders.add(helperContribution);
                // The result wraps helperContribution as it is when this case runs, so that field
                // must already be assigned; in case 4 it is set just before getSomeList is called.
                return new ProviderSet<>(individualProviders, collectionProviders);
            }
            // Key 3 and any unmatched key return null, so a cast of the result in getSomeList or
            // getMap yields null rather than throwing.
            case 3:
            default:
                return null;
            case 4: {
                ServerConfig config = (ServerConfig) objArr[0];
                // These three leaf providers take no inputs and are built first, because the
                // default commands created at the end of this case read all three.
                timeSource = ScopedProviders.cache(TimeSourceFactory.create());
                randomSource = ScopedProviders.cache(RandomSourceFactory.create());
                commandQueue = ScopedProviders.cache(CommandQueueFactory.create());
                // historyFormatter and logFormatter are stored without the ScopedProviders.cache
                // wrapper, unlike most fields in this case.
                historyFormatter = HistoryFormatterFactory.create(parentModule.logger);
                // The config is checked before it is wrapped in a ConstantProvider, so the
                // constant holder is only built from the value that passed the check.
                NullChecks.check("instance cannot be null", config);
                // The config holder is stored in serverConfigProvider and is reused by later
                // cases, including configReader below, instead of building another one.
                ConstantProvider configProvider = (ConstantProvider) (serverConfigProvider = new ConstantProvider<>(config));
                ContextHolder configHolderProvider = this.configHolder = ScopedProviders.cache(
                        ConfigHolderFactory.create(parentModule.application, configProvider));
                // historyRecorder and auditTrail both receive configHolder, which must therefore
                // be assigned first, as it is on the previous statement.
                historyRecorder = ScopedProviders.cache(HistoryRecorderFactory.create(historyFormatter,
                        parentModule.scheduler, parentModule.database, parentModule.eventBus,
                        (ContextHolder) parentModule.coreContext, configHolderProvider));
                LogFormatterFactory logFormatterFactory = (LogFormatterFactory) (logFormatter = LogFormatterFactory.create(parentModule.logger));
                auditTrail = ScopedProviders.cache(AuditTrailFactory.create(logFormatterFactory,
                        parentModule.permissionChecker, parentModule.database, parentModule.eventBus,
                        (ContextHolder) parentModule.coreContext, this.configHolder));
                // Each store is built first and then passed into its checker; counterChecker also
                // receives enrollmentStore, so the enrollment store must exist before it.
                ContextHolder aliasStoreProvider = keyAliasStore = ScopedProviders.cache(KeyAliasStoreFactory.create(parentModule.storage));
                aliasChecker = ScopedProviders.cache(AliasCheckerFactory.create(parentModule.trustStore, aliasStoreProvider,
                        parentModule.logger));
                ContextHolder enrollmentStoreProvider = enrollmentStore = ScopedProviders.cache(EnrollmentStoreFactory.create(parentModule.storage));
                enrollmentChecker = ScopedProviders.cache(EnrollmentCheckerFactory.create(parentModule.trustStore,
                        enrollmentStoreProvider, parentModule.logger, parentModule.cryptoProvider));
                ContextHolder counterStoreProvider = counterStore = ScopedProviders.cache(CounterStoreFactory.create(parentModule.storage));
                counterChecker = ScopedProviders.cache(CounterCheckerFactory.create(parentModule.trustStore, enrollmentStore,
                        parentModule.logger, parentModule.cryptoProvider, counterStoreProvider));
                configReader = ScopedProviders.cache(ConfigReaderFactory.create(serverConfigProvider));
                // An empty DelegatingProvider stands in for the command registry so accountStore
                // can receive it now, even though the real registry needs the helper set, which in
                // turn needs accountStore.
                DelegatingProvider registryDelegate = (DelegatingProvider) (commandRegistry = new DelegatingProvider<>());
                ContextHolder accountStoreProvider = this.accountStore = ScopedProviders.cache(
                        AccountStoreFactory.create(parentModule.application, registryDelegate));
                // This is the input that case 2 reads, so it has to be assigned here, before the
                // getSomeList call on the next statement.
                helperContribution = ScopedProviders.cache(BiometricHelperSetFactory.create(historyRecorder, auditTrail,
                        aliasChecker, enrollmentChecker, counterChecker, configReader, accountStoreProvider,
                        (ContextHolder) parentModule.coreContext, parentModule.logger));
                // Re-enters dispatch to build the ProviderSet, which becomes the only input of the
                // real registry implementation.
                ProviderSet helperSetFactory = (ProviderSet) (helperSet = getSomeList(config));
                ContextHolder<CommandRegistry> registryProvider = commandRegistry;
                ContextHolder registryImpl = ScopedProviders.cache(CommandRegistryFactory.create(helperSetFactory));
                DelegatingProvider registry = (DelegatingProvider) registryProvider;
                // The registry delegate may only be bound once.
                if (registry.delegate == null) {
                    // Binding the delegate completes the loop, so anything that reaches
                    // commandRegistry, including accountStore, now resolves to registryImpl.
                    registry.delegate = registryImpl;
                    // The default commands and the three providers after it are assigned only
                    // inside this branch; if the delegate were already set, the case would call
                    // ProviderErrors.alreadySet and return with these fields unassigned.
                    defaultCommands = ScopedProviders.cache(DefaultCommandsFactory.create(timeSource, randomSource,
                            commandQueue, (ContextHolder) commandRegistry));
                    recordDao = ScopedProviders.cache(RecordDaoFactory.create(parentModule.database));
                    resourceLoader = ScopedProviders.cache(ResourceLoaderFactory.create(parentModule.resources));
                    promptBuilder = ScopedProviders.cache(PromptBuilderFactory.create((ContextHolder) parentModule.coreContext));
                    return null;
                }
                ProviderErrors.alreadySet();
                return null;
            }
            case 5: {
                ServerConfig config = (ServerConfig) objArr[0];
                // The error mapper is shared by the primary, secondary and fallback command
                // factories below.
                ContextHolder errorMapperProvider = errorMapper = ScopedProviders.cache(ErrorMapperFactory.create());
                // Primary, secondary and fallback commands all take commandRegistry and the
                // commandQueue and promptBuilder set in case 4, so this case must run after case
                // 4.
                this.primaryCommands = ScopedProviders.cache(PrimaryCommandsFactory.create(parentModule.application,
                        parentModule.resources, recordDao, resourceLoader, commandQueue, promptBuilder,
                        (ContextHolder) commandRegistry, errorMapperProvider));
                credentialTable = ScopedProviders.cache(CredentialTableFactory.create(parentModule.database,
                        parentModule.resources));
                ContextHolder stringsProvider = localizedStrings = ScopedProviders.cache(LocalizedStringsFactory.create(parentModule.resources));
                secondaryCommands = ScopedProviders.cache(SecondaryCommandsFactory.create(parentModule.application,
                        credentialTable, stringsProvider, commandQueue, promptBuilder, (ContextHolder) commandRegistry,
                        errorMapper));
                pinTable = ScopedProviders.cache(PinTableFactory.create(parentModule.database, parentModule.resources));
                ContextHolder pinPolicyProvider = pinPolicy = ScopedProviders.cache(PinPolicyFactory.create());
                fallbackCommands = ScopedProviders.cache(FallbackCommandsFactory.create(parentModule.application, pinTable,
                        pinPolicyProvider, commandQueue, promptBuilder, (ContextHolder) commandRegistry, errorMapper));
                // getMap runs only after the primary, secondary and fallback holders are assigned
                // just above, because case 1 checks and stores all four command holders.
                commandRouter = ScopedProviders.cache(CommandRouterFactory.create(commandsMap = getMap(config)));
                keyEntryMapper = ScopedProviders.cache(KeyEntryMapperFactory.create());
                // keyCreator and keyRegistrar both receive the validator, and the key operations
                // share the one keyEntryMapper built just before.
                ContextHolder keyValidatorProvider = keyValidator = ScopedProviders.cache(KeyValidatorFactory.create(
                        parentModule.keystore, parentModule.resources, parentModule.database,
                        parentModule.keyguardManager, (ContextHolder) parentModule.coreContext));
                keyCreator = ScopedProviders.cache(KeyCreatorFactory.create(parentModule.keystore, parentModule.resources,
                        parentModule.database, keyEntryMapper, keyValidatorProvider,
                        (ContextHolder) parentModule.coreContext));
                keyRegistrar = ScopedProviders.cache(KeyRegistrarFactory.create(parentModule.keystore,
                        parentModule.resources, parentModule.database, keyEntryMapper, (ContextHolder) keyValidator,
                        (ContextHolder) parentModule.coreContext));
                keyRemover = ScopedProviders.cache(KeyRemoverFactory.create(parentModule.keystore, parentModule.resources,
                        keyEntryMapper, (ContextHolder) parentModule.coreContext));
                keyLister = ScopedProviders.cache(KeyListerFactory.create(keyEntryMapper,
                        (ContextHolder) parentModule.coreContext));
                ContextHolder encryptionProvider = encryptionHelper = ScopedProviders.cache(EncryptionHelperFactory.create(
                        parentModule.cipherSuite, parentModule.cryptoProvider));
                // The token redeem service gathers the command router, registry, the four key
                // operations and encryption, so every one of them must already be assigned.
                userRepo = ScopedProviders.cache(RedeemTokenServiceFactory.create(commandRouter,
                        (ContextHolder) commandRegistry, parentModule.application, keyCreator, keyRegistrar, keyRemover,
                        keyLister, parentModule.storage, encryptionProvider));
                ContextHolder nonceProvider = nonceGenerator = ScopedProviders.cache(NonceGeneratorFactory.create());
                // serviceFactory15 reads counterStore from case 4 and the nonce generator built on
                // the previous statement.
                serviceFactory15 = ScopedProviders.cache(ServiceFactory15Factory.create(counterStore,
                        parentModule.keystore, parentModule.jsonParser, nonceProvider, parentModule.keyValueStore,
                        parentModule.cryptoProvider));
                // The key-value cache is built inline and stored in keyValueCache as a side
                // effect, then wrapped again as the input of cachedValues.
                cachedValues = ScopedProviders.cache(CachedValuesFactory.create(
                        keyValueCache = ScopedProviders.cache(KeyValueCacheFactory.create(parentModule.storage))));
                appInfoReader = ScopedProviders.cache(AppInfoReaderFactory.create(parentModule.androidContext));
                // RequestDefaultsFactory is passed straight into DependencyFactory2Factory and is
                // not stored in a field.
                RequestDefaultsFactory requestDefaults = RequestDefaultsFactory.create();
                dependencyFactory2 = ScopedProviders.cache(DependencyFactory2Factory.create((ContextHolder) requestDefaults,
                        serverConfigProvider, parentModule.httpClient, parentModule.endpointConfig, cachedValues,
                        appInfoReader, parentModule.executor, parentModule.serializer, this.configHolder));
                // storageAccess is stored without the ScopedProviders.cache wrapper, and case 6
                // reads it for the request builder and storage migrator.
                storageAccess = StorageAccessFactory.create(parentModule.storage, encryptionHelper);
                return null;
            }
            case 6: {
                ServerConfig config = (ServerConfig) objArr[0];
                // Starts the network layer; it reads storageAccess and dependencyFactory2 from
                // case 5, so case 6 must follow case 5.
                this.requestBuilder = ScopedProviders.cache(RequestBuilderFactory.create(parentModule.androidContext,
                        storageAccess, (ContextHolder) dependencyFactory2, (ContextHolder) parentModule.coreContext,
                        parentModule.executor));
                // The encoder is built inline and stored in messageEncoder, then the codec wraps
                // it; protocolCodec and messageStore both take this codec.
                ContextHolder codecProvider = messageCodec = ScopedProviders.cache(MessageCodecFactory.create(
                        messageEncoder = ScopedProviders.cache(MessageEncoderFactory.create())));
                protocolCodec = ScopedProviders.cache(ProtocolCodecFactory.create(codecProvider, parentModule.keystore,
                        parentModule.androidContext));
                // The transaction handler is built before the operation runner and the sync
                // scheduler, which both receive it.
                this.transactionHandler = ScopedProviders.cache(TransactionHandlerFactory.create(serverConfigProvider,
                        (ContextHolder) dependencyFactory2, parentModule.androidContext, parentModule.clock,
                        parentModule.timerProvider, (ContextHolder) parentModule.coreContext,
                        (ContextHolder) serviceFactory15, parentModule.executor, parentModule.logger));
                callbackExecutor = ScopedProviders.cache(CallbackExecutorFactory.create());
                connectivityInfo = ScopedProviders.cache(ConnectivityInfoFactory.create(parentModule.androidContext));
                storageMigrator = ScopedProviders.cache(StorageMigratorFactory.create(parentModule.androidContext,
                        serverConfigProvider, storageAccess, parentModule.clock));
                ContextHolder idProvider = idGenerator = ScopedProviders.cache(IdGeneratorFactory.create());
                // The dispatcher joins the registry, the redeem service and the id generator;
                // operationRunner and the AuthenticatorManager below both take it.
                commandDispatcher = ScopedProviders.cache(CommandDispatcherFactory.create((ContextHolder) commandRegistry,
                        (ContextHolder) userRepo, idProvider));
                tokenStore = ScopedProviders.cache(TokenStoreFactory.create(parentModule.storage,
                        parentModule.cryptoProvider, parentModule.settings));
                messageStore = ScopedProviders.cache(MessageStoreFactory.create(messageCodec, parentModule.androidContext));
                ContextHolder metadataProvider = metadataCache = ScopedProviders.cache(MetadataCacheFactory.create(
                        parentModule.storage, parentModule.database, parentModule.resources,
                        parentModule.androidContext, serverConfigProvider));
                // The operation runner takes the most inputs in this class, so every field it
                // lists, from requestBuilder through metadataCache, must be assigned earlier in
                // this case or in cases 4 and 5.
                this.operationRunner = ScopedProviders.cache(OperationRunnerFactory.create((ContextHolder) dependencyFactory2,
                        serverConfigProvider, this.configHolder, (ContextHolder) userRepo,
                        (ContextHolder) this.requestBuilder, messageCodec, protocolCodec, parentModule.androidContext,
                        configReader, encryptionHelper, (ContextHolder) this.transactionHandler,
                        (ContextHolder) this.accountStore, callbackExecutor, (ContextHolder) parentModule.coreContext,
                        connectivityInfo, (ContextHolder) storageMigrator, parentModule.executor, parentModule.logger,
                        (ContextHolder) serviceFactory15, commandDispatcher, tokenStore, messageStore,
                        metadataProvider));
                resultCollector = ScopedProviders.cache(ResultCollectorFactory.create());
                // The server client is used only by authenticationRunner, which is built next and
                // also receives resultCollector.
                ContextHolder serverClientProvider = serverClient = ScopedProviders.cache(ServerClientFactory.create(
                        serverConfigProvider, parentModule.androidContext, parentModule.executor,
                        (ContextHolder) parentModule.coreContext));
                authenticationRunner = ScopedProviders.cache(AuthenticationRunnerFactory.create(resultCollector,
                        serverClientProvider, (ContextHolder) userRepo, messageCodec,
                        (ContextHolder) this.requestBuilder, serverConfigProvider, this.configHolder,
                        parentModule.androidContext, configReader, (ContextHolder) this.accountStore,
                        callbackExecutor, (ContextHolder) parentModule.coreContext, connectivityInfo,
                        (ContextHolder) storageMigrator, parentModule.executor, parentModule.logger,
                        (ContextHolder) serviceFactory15, parentModule.resources, metadataCache));
                responseParser = ScopedProviders.cache(ResponseParserFactory.create(parentModule.androidContext,
                        (ContextHolder) this.requestBuilder, serverConfigProvider, parentModule.logger));
                // The scheduler is created before syncCoordinator, which receives both it and
                // responseParser.
                ContextHolder schedulerProvider = syncScheduler = ScopedProviders.cache(SyncSchedulerFactory.create(
                        (ContextHolder) userRepo, idGenerator, parentModule.clock,
                        (ContextHolder) this.transactionHandler, parentModule.logger));
                syncCoordinator = ScopedProviders.cache(SyncCoordinatorFactory.create((ContextHolder) this.accountStore,
                        parentModule.executor, responseParser, schedulerProvider, this.configHolder,
                        parentModule.logger, (ContextHolder) serviceFactory15));
                tokenRedeemer = ScopedProviders.cache(TokenRedeemerFactory.create((ContextHolder) parentModule.coreContext,
                        (ContextHolder) serviceFactory15, (ContextHolder) userRepo, (ContextHolder) this.accountStore,
                        parentModule.executor, parentModule.logger));
                statusMonitor = ScopedProviders.cache(StatusMonitorFactory.create(parentModule.androidContext,
                        (ContextHolder) parentModule.coreContext));
                // redeemScheduler wraps tokenRedeemer, and stateReporter then combines it with the
                // AuthenticatorManager holder built on the next statement.
                redeemScheduler = ScopedProviders.cache(RedeemSchedulerFactory.create((ContextHolder) tokenRedeemer));
                ContextHolder managerProvider = dataStore = ScopedProviders.cache(AuthenticatorManagerFactory.create(
                        (ContextHolder) this.accountStore, parentModule.clock, commandDispatcher));
                stateReporter = ScopedProviders.cache(StateReporterFactory.create(redeemScheduler, parentModule.logger,
                        parentModule.executor, managerProvider));
                return null;
            }
            case 7: {
                ServerConfig config = (ServerConfig) objArr[0];
                // The flows in this case read statusMonitor, operationRunner, authenticationRunner
                // and stateReporter from case 6, so case 7 runs last.
                registrationFlow = ScopedProviders.cache(RegistrationFlowFactory.create((ContextHolder) statusMonitor,
                        (ContextHolder) this.operationRunner, (ContextHolder) authenticationRunner,
                        (ContextHolder) dependencyFactory2, (ContextHolder) parentModule.coreContext, connectivityInfo,
                        (ContextHolder) serviceFactory15, parentModule.executor, stateReporter, this.configHolder,
                        parentModule.logger));
                networkClient = ScopedProviders.cache(DeregisterResponseHandlerFactory.create((ContextHolder) this.accountStore,
                        serverConfigProvider, parentModule.executor, this.configHolder, parentModule.logger,
                        (ContextHolder) serviceFactory15, (ContextHolder) userRepo, idGenerator,
                        parentModule.timerProvider, parentModule.clock, parentModule.preferences,
                        (ContextHolder) parentModule.coreContext));
                deregistrationFlow = ScopedProviders.cache(DeregistrationFlowFactory.create(serverConfigProvider,
                        parentModule.executor, parentModule.logger, (ContextHolder) serviceFactory15,
                        parentModule.timerProvider, parentModule.clock, parentModule.preferences,
                        (ContextHolder) dependencyFactory2));
                // expiryTracker must exist first because expiryFlow receives it, and expiryFlow in
                // turn goes into the client operations.
                ContextHolder expiryTrackerProvider = expiryTracker = ScopedProviders.cache(ExpiryTrackerFactory.create(
                        parentModule.application, parentModule.clock, this.configHolder));
                ContextHolder expiryFlowProvider = expiryFlow = ScopedProviders.cache(ExpiryFlowFactory.create(
                        serverConfigProvider, parentModule.executor, parentModule.logger,
                        (ContextHolder) serviceFactory15, parentModule.timerProvider, parentModule.clock,
                        parentModule.preferences, expiryTrackerProvider, (ContextHolder) dependencyFactory2));
                // The client operations gather every flow built so far, so they are created only
                // after registrationFlow, networkClient, deregistrationFlow and expiryFlow.
                ClientOperationsFactory operationsFactory = ClientOperationsFactory.create(
                        (ContextHolder) this.operationRunner, (ContextHolder) authenticationRunner,
                        (ContextHolder) syncCoordinator, (ContextHolder) tokenRedeemer,
                        (ContextHolder) registrationFlow, (ContextHolder) this.transactionHandler,
                        (ContextHolder) networkClient, (ContextHolder) deregistrationFlow, expiryFlowProvider,
                        parentModule.androidContext, (ContextHolder) dataStore, (ContextHolder) dependencyFactory2,
                        parentModule.timerProvider, (ContextHolder) serviceFactory15, parentModule.resources,
                        parentModule.executor, parentModule.logger, this.configHolder);
                // The same factory object fills two fields: clientOperations holds it without the
                // wrapper and serviceFactory14 holds it wrapped with ScopedProviders.cache.
                clientOperations = operationsFactory;
                serviceFactory14 = ScopedProviders.cache(operationsFactory);
                ContextHolder loaderProvider = attestationLoader = ScopedProviders.cache(AttestationLoaderFactory.create(
                        (ContextHolder) dependencyFactory2, parentModule.androidContext));
                serviceFactory6 = ScopedProviders.cache(ServiceFactory6Factory.create(loaderProvider, parentModule.keystore,
                        parentModule.executor, parentModule.logger));
                // securityStatus is shared by deviceCheck and securityWatcher, and both feed the
                // biometric prompt helper at the end of this case.
                ContextHolder statusProvider = securityStatus = ScopedProviders.cache(SecurityStatusFactory.create(
                        parentModule.packageManager, parentModule.keyguardManager, parentModule.resources,
                        (ContextHolder) parentModule.coreContext));
                deviceCheck = ScopedProviders.cache(DeviceCheckFactory.create(parentModule.application,
                        parentModule.systemServices, statusProvider, parentModule.androidContext, serverConfigProvider,
                        encryptionHelper, parentModule.storage));
                securityWatcher = ScopedProviders.cache(SecurityWatcherFactory.create(parentModule.scheduler,
                        parentModule.mainHandler, securityStatus, parentModule.androidContext));
                deviceProfile = ScopedProviders.cache(DeviceProfileFactory.create(parentModule.clock,
                        parentModule.deviceInfo, parentModule.jsonParser, serverConfigProvider,
                        parentModule.androidContext));
                // The integrity factory is kept unwrapped in deviceIntegrity and passed as it is
                // into the biometric prompt helper.
                DeviceIntegrityFactory integrityFactory = (DeviceIntegrityFactory) (deviceIntegrity = DeviceIntegrityFactory.create(
                        parentModule.packageManager, parentModule.application));
                biometricHelper = ScopedProviders.cache(BiometricPromptHelperFactory.create(deviceCheck, securityWatcher,
                        deviceProfile, integrityFactory, parentModule.analytics));
                return null;
            }
            // This case reads no arguments and calls get on eleven holders; each must have been
            // assigned by the setup cases, or the call on a null field throws
            // NullPointerException.
            case 2882:
                return new AuthSessionFactory(userRepo.get(), serviceFactory15.get(), parentModule.coreContext.get(),
                        serviceFactory14.get(), dataStore.get(), serviceFactory6.get(), parentModule.timerProvider.get(),
                        biometricHelper.get(), parentModule.keyValueStore.get(), networkClient.get(),
                        dependencyFactory2.get());
        }
    }

    /**
     * Forwards to dispatch with its own fixed key and ignores the null that setup cases return.
     */
    private void initLifecycle(ServerConfig serverConfig) {
        dispatch(130327, serverConfig);
    }

    /**
     * Called first by the constructor; like the other init methods, it only forwards a fixed key
     * and the config.
     */
    private void initCore(ServerConfig serverConfig) {
        dispatch(202724, serverConfig);
    }

    /**
     * Returns the biometric helper set by dispatching to the case that wraps helperContribution; a
     * key that reaches default returns null.
     */
    public ProviderSet<BiometricHelper2> getSomeList(ServerConfig serverConfig) {
        return (ProviderSet) dispatch(139010, serverConfig);
    }

    /**
     * Returns the keyed command map; every command holder must already be assigned before this is
     * called, since case 1 checks each one.
     */
    public ProviderMap<ProviderKey, AuthenticatorCommands> getMap(ServerConfig serverConfig) {
        return (ProviderMap) dispatch(249057, serverConfig);
    }

    /**
     * Exposes dispatch with any key and arguments; invoking a setup case again reassigns the
     * fields that case fills.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public AuthSessionFactory getRoot() {
        return (AuthSessionFactory) dispatch(170850);
    }
}
