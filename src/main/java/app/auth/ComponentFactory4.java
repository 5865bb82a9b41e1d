/*
 * Supplies AsmAuthenticationProcessor instances built from nineteen dependency holders. create
 * stores the holders, get delegates to buildNow, and buildNow reads each holder and passes the
 * results in a fixed order to the static build, which calls the processor constructor. A new
 * processor is built on every get call; whether the dependencies inside it are shared or fresh
 * depends on what each holder's get returns. The static build can be called directly when the
 * dependencies are already resolved, which skips the holders entirely.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;

public final class ComponentFactory4 implements ValueSupplierApi {

    /**
     * Every field stores a holder rather than the dependency itself; nothing is read from any of
     * them until buildNow runs, so constructing the factory only records the holders and resolves
     * no dependency.
     */
    private final ContextHolder<AdIdRetriever> adIdRetriever;
    private final ContextHolder<CookieRetriever2> cookieRetriever;
    private final ContextHolder<RegistrationHandler> registrationHandler;
    private final ContextHolder<PolicyMatcher> policyMatcher;
    private final ContextHolder<FacetValidator> facetValidator;
    private final ContextHolder<ServerConfig> serverConfig;
    private final ContextHolder<ServerUrlResolver> serverUrlResolver;
    private final ContextHolder<TextCodec> textCodec;
    private final ContextHolder<TimeoutProvider> timeoutProvider;
    private final ContextHolder<KeySource> keySource;
    private final ContextHolder<RegistrationGuard> registrationGuard;
    private final ContextHolder<Registrar> registrar;
    private final ContextHolder<ItemLoader> itemLoader;
    private final ContextHolder<RequestListener> requestListener;
    private final ContextHolder<TaskExecutor> taskExecutor;
    private final ContextHolder<Dispatcher> dispatcher;
    private final ContextHolder<CryptographyValidator> cryptographyValidator;
    private final ContextHolder<Base64Codec> base64Codec;
    private final ContextHolder<CloudProjectRequester> cloudProjectRequester;

    /**
     * Private, so instances come only from create; the holders are assigned without null checks,
     * so a null holder is not noticed here and surfaces as a NullPointerException only when
     * buildNow calls get on it.
     */
    private ComponentFactory4(ContextHolder<AdIdRetriever> adIdRetriever,
                             ContextHolder<CookieRetriever2> cookieRetriever,
                             ContextHolder<RegistrationHandler> registrationHandler,
                             ContextHolder<PolicyMatcher> policyMatcher,
                             ContextHolder<FacetValidator> facetValidator,
                             ContextHolder<ServerConfig> serverConfig,
                             ContextHolder<ServerUrlResolver> serverUrlResolver,
                             ContextHolder<TextCodec> textCodec,
                             ContextHolder<TimeoutProvider> timeoutProvider,
                             ContextHolder<KeySource> keySource,
                             ContextHolder<RegistrationGuard> registrationGuard,
                             ContextHolder<Registrar> registrar,
                             ContextHolder<ItemLoader> itemLoader,
                             ContextHolder<RequestListener> requestListener,
                             ContextHolder<TaskExecutor> taskExecutor,
                             ContextHolder<Dispatcher> dispatcher,
                             ContextHolder<CryptographyValidator> cryptographyValidator,
                             ContextHolder<Base64Codec> base64Codec,
                             ContextHolder<CloudProjectRequester> cloudProjectRequester) {
        this.adIdRetriever = adIdRetriever;
        this.cookieRetriever = cookieRetriever;
        this.registrationHandler = registrationHandler;
        this.policyMatcher = policyMatcher;
        this.facetValidator = facetValidator;
        this.serverConfig = serverConfig;
        this.serverUrlResolver = serverUrlResolver;
        this.textCodec = textCodec;
        this.timeoutProvider = timeoutProvider;
        this.keySource = keySource;
        this.registrationGuard = registrationGuard;
        this.registrar = registrar;
        this.itemLoader = itemLoader;
        this.requestListener = requestListener;
        this.taskExecutor = taskExecutor;
        this.dispatcher = dispatcher;
        this.cryptographyValidator = cryptographyValidator;
        this.base64Codec = base64Codec;
        this.cloudProjectRequester = cloudProjectRequester;
    }

    /**
     * Static entry point that forwards its arguments positionally to the constructor; because each
     * holder carries a distinct type parameter, passing arguments in the wrong order is caught at
     * compile time rather than silently swapping dependencies.
     */
    public static ComponentFactory4 create(ContextHolder<AdIdRetriever> adIdRetriever,
                                          ContextHolder<CookieRetriever2> cookieRetriever,
                                          ContextHolder<RegistrationHandler> registrationHandler,
                                          ContextHolder<PolicyMatcher> policyMatcher,
                                          ContextHolder<FacetValidator> facetValidator,
                                          ContextHolder<ServerConfig> serverConfig,
                                          ContextHolder<ServerUrlResolver> serverUrlResolver,
                                          ContextHolder<TextCodec> textCodec,
                                          ContextHolder<TimeoutProvider> timeoutProvider,
                                          ContextHolder<KeySource> keySource,
                                          ContextHolder<RegistrationGuard> registrationGuard,
                                          ContextHolder<Registrar> registrar,
                                          ContextHolder<ItemLoader> itemLoader,
                                          ContextHolder<RequestListener> requestListener,
                                          ContextHolder<TaskExecutor> taskExecutor,
                                          ContextHolder<Dispatcher> dispatcher,
                                          ContextHolder<CryptographyValidator> cryptographyValidator,
                                          ContextHolder<Base64Codec> base64Codec,
                                          ContextHolder<CloudProjectRequester> cloudProjectRequester) {
        // The argument order here must stay aligned with the constructor's parameters, and with
        // buildNow and build, since all four list the same nineteen dependencies.
        return new ComponentFactory4(adIdRetriever,
                cookieRetriever,
                registrationHandler,
                policyMatcher,
                facetValidator,
                serverConfig,
                serverUrlResolver,
                textCodec,
                timeoutProvider,
                keySource,
                registrationGuard,
                registrar,
                itemLoader,
                requestListener,
                taskExecutor,
                dispatcher,
                cryptographyValidator,
                base64Codec,
                cloudProjectRequester);
    }

    /**
     * Meets the untyped ValueSupplierApi contract by returning the typed result of buildNow, so
     * every call yields a separately constructed processor.
     */
    @Override
    public Object get() {
        return buildNow();
    }

    /**
     * Java evaluates the arguments left to right, so the holders are read in field declaration
     * order; if one holder's get throws, the holders after it are not read and no processor is
     * created.
     */
    public AsmAuthenticationProcessor buildNow() {
        return build(adIdRetriever.get(),
                cookieRetriever.get(),
                registrationHandler.get(),
                policyMatcher.get(),
                facetValidator.get(),
                serverConfig.get(),
                serverUrlResolver.get(),
                textCodec.get(),
                timeoutProvider.get(),
                keySource.get(),
                registrationGuard.get(),
                registrar.get(),
                itemLoader.get(),
                requestListener.get(),
                taskExecutor.get(),
                dispatcher.get(),
                cryptographyValidator.get(),
                base64Codec.get(),
                cloudProjectRequester.get());
    }

    /**
     * Holds the only construction step and takes resolved values instead of holders; it is static,
     * so it needs no factory instance and can be used wherever the nineteen dependencies are
     * already available.
     */
    public static AsmAuthenticationProcessor build(AdIdRetriever adIdRetriever,
                                                  CookieRetriever2 cookieRetriever,
                                                  RegistrationHandler registrationHandler,
                                                  PolicyMatcher policyMatcher,
                                                  FacetValidator facetValidator,
                                                  ServerConfig serverConfig,
                                                  ServerUrlResolver serverUrlResolver,
                                                  TextCodec textCodec,
                                                  TimeoutProvider timeoutProvider,
                                                  KeySource keySource,
                                                  RegistrationGuard registrationGuard,
                                                  Registrar registrar,
                                                  ItemLoader itemLoader,
                                                  RequestListener requestListener,
                                                  TaskExecutor taskExecutor,
                                                  Dispatcher dispatcher,
                                                  CryptographyValidator cryptographyValidator,
                                                  Base64Codec base64Codec,
                                                  CloudProjectRequester cloudProjectRequester) {
        // Each argument is forwarded unchanged in parameter order; adding or removing a dependency
        // means changing the fields, the constructor, create, buildNow, build and this call
        // together so the positions keep matching.
        return new AsmAuthenticationProcessor(adIdRetriever,
                cookieRetriever,
                registrationHandler,
                policyMatcher,
                facetValidator,
                serverConfig,
                serverUrlResolver,
                textCodec,
                timeoutProvider,
                keySource,
                registrationGuard,
                registrar,
                itemLoader,
                requestListener,
                taskExecutor,
                dispatcher,
                cryptographyValidator,
                base64Codec,
                cloudProjectRequester);
    }
}
