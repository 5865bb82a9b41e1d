/*
 * Gathers 23 holders for the parts of a registration flow and builds a UafRegistrationHandler from
 * what they supply. create builds the module through dispatchStatic, which unpacks its 23
 * arguments by position. get and createHandler go through the instance dispatch, whose case 1
 * reads every holder and passes the results in field order to the static newHandler. newHandler
 * routes through dispatchStatic again to reach the UafRegistrationHandler constructor. The holders
 * are read only when a handler is built, never when the module is created.
 */
package app.auth;

import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class ServiceModule implements ValueSupplierApi {
    /**
     * The fields keep holders, not values, so the objects they supply are looked up each time a
     * handler is built; their order matches the argument order of create and newHandler.
     */
    private final ContextHolder<ResultSource> resultSource;
    private final ContextHolder<ServerConfig> serverConfig;
    private final ContextHolder<ServerUrlResolver> urlResolver;
    private final ContextHolder<RegistrationHandler> registrationHandler;
    private final ContextHolder<FacetValidator> facetValidator;
    private final ContextHolder<PolicyMatcher> policyMatcher;
    private final ContextHolder<SignatureAlgorithmResolver> algorithmResolver;
    private final ContextHolder<TextCodec> textCodec;
    private final ContextHolder<TimeoutProvider> timeoutProvider;
    private final ContextHolder<SignatureVerifier3> signatureVerifier;
    private final ContextHolder<DeviceInformationService> deviceInfoService;
    private final ContextHolder<KeySource> keySource;
    private final ContextHolder<RegistrationGuard> registrationGuard;
    private final ContextHolder<Registrar> registrar;
    private final ContextHolder<ItemLoader> itemLoader;
    private final ContextHolder<RequestListener> requestListener;
    private final ContextHolder<TaskExecutor> taskExecutor;
    private final ContextHolder<Dispatcher> dispatcher;
    private final ContextHolder<CryptographyValidator> cryptoValidator;
    private final ContextHolder<EnrollmentManager> enrollmentManager;
    private final ContextHolder<DeviceAdminCheck> deviceAdminCheck;
    private final ContextHolder<PolicyChecker> policyChecker;
    private final ContextHolder<CloudProjectRequester> projectRequester;

    /**
     * Stores the 23 holders in parameter order; create, via dispatchStatic, is the only path in
     * this class that reaches it.
     */
    private ServiceModule(ContextHolder<ResultSource> resultSourceHolder, ContextHolder<ServerConfig> serverConfigHolder, ContextHolder<ServerUrlResolver> urlResolver, ContextHolder<RegistrationHandler> registrationHandlerHolder, ContextHolder<FacetValidator> facetValidatorHolder, ContextHolder<PolicyMatcher> policyMatcherHolder, ContextHolder<SignatureAlgorithmResolver> algorithmResolverHolder, ContextHolder<TextCodec> textCodecHolder, ContextHolder<TimeoutProvider> timeoutProviderHolder, ContextHolder<SignatureVerifier3> signatureVerifierHolder, ContextHolder<DeviceInformationService> deviceInfoServiceHolder, ContextHolder<KeySource> keySourceHolder, ContextHolder<RegistrationGuard> registrationGuardHolder, ContextHolder<Registrar> registrarHolder, ContextHolder<ItemLoader> itemLoaderHolder, ContextHolder<RequestListener> requestListenerHolder, ContextHolder<TaskExecutor> taskExecutorHolder, ContextHolder<Dispatcher> dispatcherHolder, ContextHolder<CryptographyValidator> cryptoValidatorHolder, ContextHolder<EnrollmentManager> enrollmentManagerHolder, ContextHolder<DeviceAdminCheck> deviceAdminCheckHolder, ContextHolder<PolicyChecker> policyCheckerHolder, ContextHolder<CloudProjectRequester> projectRequesterHolder) {
        this.resultSource = resultSourceHolder;
        this.serverConfig = serverConfigHolder;
        this.urlResolver = urlResolver;
        this.registrationHandler = registrationHandlerHolder;
        this.facetValidator = facetValidatorHolder;
        this.policyMatcher = policyMatcherHolder;
        this.algorithmResolver = algorithmResolverHolder;
        this.textCodec = textCodecHolder;
        this.timeoutProvider = timeoutProviderHolder;
        this.signatureVerifier = signatureVerifierHolder;
        this.deviceInfoService = deviceInfoServiceHolder;
        this.keySource = keySourceHolder;
        this.registrationGuard = registrationGuardHolder;
        this.registrar = registrarHolder;
        this.itemLoader = itemLoaderHolder;
        this.requestListener = requestListenerHolder;
        this.taskExecutor = taskExecutorHolder;
        this.dispatcher = dispatcherHolder;
        this.cryptoValidator = cryptoValidatorHolder;
        this.enrollmentManager = enrollmentManagerHolder;
        this.deviceAdminCheck = deviceAdminCheckHolder;
        this.policyChecker = policyCheckerHolder;
        this.projectRequester = projectRequesterHolder;
    }

    /**
     * The arguments are packed into one varargs array by position, and dispatchStatic indexes it
     * from 0 to 22. Inserting or reordering a parameter therefore means changing the indexes in
     * both case 3 and case 4.
     */
    public static ServiceModule create(ContextHolder<ResultSource> resultSourceHolder, ContextHolder<ServerConfig> serverConfigHolder, ContextHolder<ServerUrlResolver> urlResolver, ContextHolder<RegistrationHandler> registrationHandlerHolder, ContextHolder<FacetValidator> facetValidatorHolder, ContextHolder<PolicyMatcher> policyMatcherHolder, ContextHolder<SignatureAlgorithmResolver> algorithmResolverHolder, ContextHolder<TextCodec> textCodecHolder, ContextHolder<TimeoutProvider> timeoutProviderHolder, ContextHolder<SignatureVerifier3> signatureVerifierHolder, ContextHolder<DeviceInformationService> deviceInfoServiceHolder, ContextHolder<KeySource> keySourceHolder, ContextHolder<RegistrationGuard> registrationGuardHolder, ContextHolder<Registrar> registrarHolder, ContextHolder<ItemLoader> itemLoaderHolder, ContextHolder<RequestListener> requestListenerHolder, ContextHolder<TaskExecutor> taskExecutorHolder, ContextHolder<Dispatcher> dispatcherHolder, ContextHolder<CryptographyValidator> cryptoValidatorHolder, ContextHolder<EnrollmentManager> enrollmentManagerHolder, ContextHolder<DeviceAdminCheck> deviceAdminCheckHolder, ContextHolder<PolicyChecker> policyCheckerHolder, ContextHolder<CloudProjectRequester> projectRequesterHolder) {
        return (ServiceModule) dispatchStatic(83987, resultSourceHolder, serverConfigHolder, urlResolver, registrationHandlerHolder, facetValidatorHolder, policyMatcherHolder, algorithmResolverHolder, textCodecHolder, timeoutProviderHolder, signatureVerifierHolder, deviceInfoServiceHolder, keySourceHolder, registrationGuardHolder, registrarHolder, itemLoaderHolder, requestListenerHolder, taskExecutorHolder, dispatcherHolder, cryptoValidatorHolder, enrollmentManagerHolder, deviceAdminCheckHolder, policyCheckerHolder, projectRequesterHolder);
    }

    // Selects the operation from the remainder of the selector.
    private Object dispatch(int _method, Object... _params) {
        switch (_method % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                // Every holder is asked for its value in field order before newHandler runs; if
                // any get throws, the build stops before a handler is made.
                return newHandler(this.resultSource.get(), this.serverConfig.get(), this.urlResolver.get(), this.registrationHandler.get(), this.facetValidator.get(), this.policyMatcher.get(), this.algorithmResolver.get(), this.textCodec.get(), this.timeoutProvider.get(), this.signatureVerifier.get(), this.deviceInfoService.get(), this.keySource.get(), this.registrationGuard.get(), this.registrar.get(), this.itemLoader.get(), this.requestListener.get(), this.taskExecutor.get(), this.dispatcher.get(), this.cryptoValidator.get(), this.enrollmentManager.get(), this.deviceAdminCheck.get(), this.policyChecker.get(), this.projectRequester.get());
            case 764:
                // createHandler dispatches again with its own fixed selector, so what it yields
                // depends on the remainder computed on that second pass.
                return createHandler();
            default:
                return null;
        }
    }

    /**
     * Static switch for construction: a remainder of 3 builds the module from 23 holders, 4 builds
     * a UafRegistrationHandler from 23 resolved values, and any other remainder returns null.
     */
    public static Object dispatchStatic(int _method, Object... _params) {
        switch (_method % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                // The raw ContextHolder casts check only the holder class, not its type argument,
                // so a holder of the wrong element type passes here. It fails later, when its
                // value is used as its declared type.
                return new ServiceModule((ContextHolder) _params[0], (ContextHolder) _params[1], (ContextHolder) _params[2], (ContextHolder) _params[3], (ContextHolder) _params[4], (ContextHolder) _params[5], (ContextHolder) _params[6], (ContextHolder) _params[7], (ContextHolder) _params[8], (ContextHolder) _params[9], (ContextHolder) _params[10], (ContextHolder) _params[11], (ContextHolder) _params[12], (ContextHolder) _params[13], (ContextHolder) _params[14], (ContextHolder) _params[15], (ContextHolder) _params[16], (ContextHolder) _params[17], (ContextHolder) _params[18], (ContextHolder) _params[19], (ContextHolder) _params[20], (ContextHolder) _params[21], (ContextHolder) _params[22]);
            case 4:
                ResultSource resultSource = (ResultSource) _params[0];
                ServerConfig serverConfig = (ServerConfig) _params[1];
                ServerUrlResolver serverUrlResolver = (ServerUrlResolver) _params[2];
                RegistrationHandler registrationHandler = (RegistrationHandler) _params[3];
                FacetValidator facetValidator = (FacetValidator) _params[4];
                PolicyMatcher policyMatcher = (PolicyMatcher) _params[5];
                // Kept as Object to match newHandler's Object parameter; its type is checked only
                // by the cast at the constructor call, where a wrong object throws
                // ClassCastException.
                Object algorithmResolver = _params[6];
                TextCodec textCodec = (TextCodec) _params[7];
                TimeoutProvider timeoutProvider = (TimeoutProvider) _params[8];
                SignatureVerifier3 signatureVerifier3 = (SignatureVerifier3) _params[9];
                DeviceInformationService deviceInformationService = (DeviceInformationService) _params[10];
                KeySource keySource = (KeySource) _params[11];
                RegistrationGuard registrationGuard = (RegistrationGuard) _params[12];
                Registrar registrar = (Registrar) _params[13];
                ItemLoader itemLoader = (ItemLoader) _params[14];
                RequestListener requestListener = (RequestListener) _params[15];
                TaskExecutor taskExecutor = (TaskExecutor) _params[16];
                Dispatcher dispatcher = (Dispatcher) _params[17];
                CryptographyValidator cryptoValidator = (CryptographyValidator) _params[18];
                EnrollmentManager enrollmentManager = (EnrollmentManager) _params[19];
                DeviceAdminCheck deviceAdminCheck = (DeviceAdminCheck) _params[20];
                PolicyChecker policyChecker = (PolicyChecker) _params[21];
                CloudProjectRequester projectRequester = (CloudProjectRequester) _params[22];
                // A cast on null always succeeds, so a null value in any of the 23 positions
                // reaches the constructor without a check.
                return new UafRegistrationHandler(resultSource, serverConfig, serverUrlResolver, registrationHandler, facetValidator, policyMatcher, (SignatureAlgorithmResolver) algorithmResolver, textCodec, timeoutProvider, signatureVerifier3, deviceInformationService, keySource, registrationGuard, registrar, itemLoader, requestListener, taskExecutor, dispatcher, cryptoValidator, enrollmentManager, deviceAdminCheck, policyChecker, projectRequester);
            default:
                return null;
        }
    }

    /**
     * Static entry that packs the 23 resolved values and routes them through dispatchStatic; what
     * comes back depends on which case the remainder of its fixed selector selects.
     */
    public static UafRegistrationHandler newHandler(ResultSource resultSource, ServerConfig config, ServerUrlResolver serverUrlResolver, RegistrationHandler registrationHandler, FacetValidator facetValidator, PolicyMatcher policyMatcher, Object algorithmResolver, TextCodec textCodec, TimeoutProvider timeoutProvider, SignatureVerifier3 signatureVerifier, DeviceInformationService deviceInformationService, KeySource keySource, RegistrationGuard registrationGuard, Registrar registrar, ItemLoader itemLoader, RequestListener requestListener, TaskExecutor taskExecutor, Dispatcher dispatcher, CryptographyValidator cryptoValidator, EnrollmentManager enrollmentManager, DeviceAdminCheck deviceAdminCheck, PolicyChecker policyChecker, CloudProjectRequester projectRequester) {
        return (UafRegistrationHandler) dispatchStatic(214308, resultSource, config, serverUrlResolver, registrationHandler, facetValidator, policyMatcher, algorithmResolver, textCodec, timeoutProvider, signatureVerifier, deviceInformationService, keySource, registrationGuard, registrar, itemLoader, requestListener, taskExecutor, dispatcher, cryptoValidator, enrollmentManager, deviceAdminCheck, policyChecker, projectRequester);
    }

    @Override
    public Object get() {
        // Entry point for the ValueSupplierApi contract; it passes a fixed selector to dispatch
        // and returns whatever that case yields, a handler or null.
        return dispatch(238236, new Object[0]);
    }

    public Object invoke(int _method, Object... _params) {
        return dispatch(_method, _params);
    }

    /**
     * Typed variant of get; the cast accepts null, so an unmatched selector gives null rather than
     * an exception.
     */
    public UafRegistrationHandler createHandler() {
        return (UafRegistrationHandler) dispatch(23169, new Object[0]);
    }
}
