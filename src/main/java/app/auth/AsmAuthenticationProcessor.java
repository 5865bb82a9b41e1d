package app.auth;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.HttpContentFactory;
import unnamed.HttpRequest;
import unnamed.Sources;
import unnamed.AuthenticatorPolicy;
import unnamed.AuthenticatorStatus2;
import unnamed.Config;
import unnamed.PolicyContext;
import unnamed.RegistrationPolicy;
import unnamed.Request;
import unnamed.SelectionCallback;
import unnamed.ServerConfig;

/**
 * The UAF authentication: fetches the authentication request from the server (or takes the one an
 * out-of-band payload carried), validates the facet, matches the device's authenticators against
 * the request's policy, lets the user's account be selected, runs the ASM and sends its response.
 * A failure is sent to the server as a UAF status, and then reported to the error handler.
 */
public class AsmAuthenticationProcessor implements ConnectionListener {
    private static String logTag = "";

    private final AdIdRetriever adIdRetriever;
    private final CookieRetriever2 cookieRetriever;
    private final RegistrationHandler asm;
    private final PolicyMatcher policyMatcher;
    private final FacetValidator facetValidator;
    private final ServerConfig serverConfig;
    private final ServerUrlResolver serverUrlResolver;
    private final TextCodec textCodec;
    private final TimeoutProvider timeoutProvider;
    private final KeySource keySource;
    private final RegistrationGuard registrationGuard;
    private final Registrar registrar;
    private final ItemLoader itemLoader;
    private final RequestListener requestListener;
    private final TaskExecutor executor;
    private final Dispatcher dispatcher;
    private final CryptographyValidator cryptographyValidator;
    private final Base64Codec base64Codec;
    private final CloudProjectRequester cloudProjectRequester;

    public AsmAuthenticationProcessor(AdIdRetriever adIdRetriever, CookieRetriever2 cookieRetriever,
                                      RegistrationHandler asm, PolicyMatcher policyMatcher,
                                      FacetValidator facetValidator, ServerConfig serverConfig,
                                      ServerUrlResolver serverUrlResolver, TextCodec textCodec,
                                      TimeoutProvider timeoutProvider, KeySource keySource,
                                      RegistrationGuard registrationGuard, Registrar registrar,
                                      ItemLoader itemLoader, RequestListener requestListener,
                                      TaskExecutor executor, Dispatcher dispatcher,
                                      CryptographyValidator cryptographyValidator, Base64Codec base64Codec,
                                      CloudProjectRequester cloudProjectRequester) {
        this.adIdRetriever = Objects.requireNonNull(adIdRetriever);
        this.cookieRetriever = Objects.requireNonNull(cookieRetriever);
        this.asm = Objects.requireNonNull(asm);
        this.policyMatcher = Objects.requireNonNull(policyMatcher);
        this.facetValidator = Objects.requireNonNull(facetValidator);
        this.serverConfig = Objects.requireNonNull(serverConfig);
        this.serverUrlResolver = Objects.requireNonNull(serverUrlResolver);
        this.textCodec = Objects.requireNonNull(textCodec);
        this.timeoutProvider = Objects.requireNonNull(timeoutProvider);
        this.keySource = Objects.requireNonNull(keySource);
        this.registrationGuard = Objects.requireNonNull(registrationGuard);
        this.registrar = Objects.requireNonNull(registrar);
        this.itemLoader = Objects.requireNonNull(itemLoader);
        this.requestListener = Objects.requireNonNull(requestListener);
        this.executor = Objects.requireNonNull(executor);
        this.dispatcher = Objects.requireNonNull(dispatcher);
        this.cryptographyValidator = Objects.requireNonNull(cryptographyValidator);
        this.base64Codec = Objects.requireNonNull(base64Codec);
        this.cloudProjectRequester = Objects.requireNonNull(cloudProjectRequester);
    }

    // In-band authentication: asks the user's server (or the configured one) for the UAF request.
    @Override
    public void notifyClosed(String username, AbstractAuthCallback callback) {
        URI server = username == null
                ? serverConfig.baseUrl()
                : serverUrlResolver.serverUrlForUsername(username);
        RouteBuilder2 context = ConfigSection2.create();
        context.withOptions(KeyType.AUTHENTICATION);
        if (username != null) {
            context.withHost(textCodec.serialize(ValueFactory.fromString(username)));
        }
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.setUrl(ApiEndpointConfig.appendPath(server, serverConfig.authenticationRequestPath()).toString());
        builder.setContent("", HttpContentFactory.companion.fromObject(
                textCodec.serialize(context.build()), AppConstants.primaryPattern));
        callback.getSettings().detach(
                ValueListFactory.withHeaders(new HttpRequest(builder), callback.getPrompt()),
                new RequestCallback(this, callback, server));
    }

    // The UAF request is known (fetched, or from an out-of-band payload): the facet comes first.
    @Override
    public void connect(AbstractTransactionInfo request, URI server, AbstractAuthCallback callback) {
        callback.getFailureReason().setSession(request);
        facetValidator.validateFacetId(new FacetIdValidationHandler(this, server, callback),
                request.getResult().appId(), callback.getPrompt());
    }

    // The ReturnUAFRequest of the server: its first UAF authentication request.
    private AbstractTransactionInfo parseRequest(String body) throws FidoUafException {
        final RegistrationResponse response;
        try {
            response = textCodec.read(body, RegistrationResponse.class);
        } catch (Exception e) {
            throw new FidoUafException(String.valueOf(e), Config.PROTOCOL_ERROR, e);
        }
        if (response == null) {
            throw new FidoUafException(body, Config.PROTOCOL_ERROR);
        }
        if (response.getMetadata() != AuthenticatorStatus2.OK) {
            throw new DescribedKey(response.getMetadata());
        }
        Optional<KeyType> operation = response.operation();
        Optional<String> uafRequest = response.uafRequest();
        if (!operation.isPresent() || operation.get() != KeyType.AUTHENTICATION || !uafRequest.isPresent()) {
            throw new FidoUafException(body, Config.PROTOCOL_ERROR);
        }
        try {
            return itemLoader.loadFirst(uafRequest.get(), AbstractTransactionInfo.class);
        } catch (IOException e) {
            throw new FidoUafException(uafRequest.get() + e, Config.PROTOCOL_ERROR, e);
        }
    }

    // The matching authenticators are known: the user picks the account to authenticate.
    private void selectAccount(final URI server, final AbstractAuthCallback callback,
                               final Set<ExecutionContext> authenticators) {
        final SetPair matches = callback.getFailureReason().getResponse();
        final Set<AuthenticatorPolicy> policies = keySource.mapKeys(authenticators);
        callback.getResult().selectAccount(new PolicyContext() {
            @Override
            public Set<AuthenticatorPolicy> authenticators() {
                return policies;
            }

            @Override
            public boolean isPolicyCompliant(String username, String aaid) {
                return isCompliant(matches.getPrimary(), matches.getSecondary(), NamedValue6.of(username, aaid));
            }
        }, new AuthOperation2() {
            @Override
            public void username(String username) {
                executor.execute(new DeferredTask3(AsmAuthenticationProcessor.this, username, callback));
            }

            @Override
            void failWith(Config errorCode, String message) {
                fail(server, callback, new FidoUafException(message, errorCode));
            }

            @Override
            public void cancel() {
                fail(server, callback, new FidoUafException(logTag, Config.CANCELLED));
            }
        });
    }

    // The account is chosen: the ASM signs the request with the user's key, the response goes to the server.
    private void authenticate(String username, AbstractAuthCallback callback) {
        UafSession session = callback.getFailureReason();
        AbstractTransactionInfo request = session.getSession();
        URI server = serverUrlResolver.serverUrlForUsername(username);
        try {
            AppIdentity finalChallenge = AppIdentity.getInstance()
                    .setEndpoint(request.getResult().appId())
                    .setName(session.getRequestId())
                    .setToken(request.getLabel())
                    .setRetryPolicy(ChannelInfo.defaultFactory().build())
                    .build();
            AuthResponse response = asm.processFactory(session.getRequestId(),
                    AuthenticatorRequest.forAuthentication(request,
                            base64Codec.encode(textCodec.serialize(finalChallenge).getBytes(StandardCharsets.UTF_8)),
                            authenticatorOf(username, session.getResponse()), username),
                    callback.getKeyInfo());
            if (Request.OK != response.getSession()) {
                AttestationInfo info = response.authenticatorCommandResult().orElse(null);
                throw UafRegistrationHandler.createProtocolException(FidoResponses.statusOf(response.getSession()),
                        info, response.failureDetails().orElse(logTag));
            }
            HttpRequest.Builder builder = new HttpRequest.Builder();
            builder.setUrl(ApiEndpointConfig.appendPath(server, serverConfig.authenticationResponsePath()).toString());
            builder.setContent("", HttpContentFactory.companion.fromObject(
                    textCodec.serialize(response.responseData().orElse(null)), AppConstants.primaryPattern));
            callback.getSettings().detach(
                    ValueListFactory.withHeaders(new HttpRequest(builder), callback.getPrompt()),
                    new ResponseSentCallback(server, callback));
        } catch (FidoUafException e) {
            fail(server, callback, e);
        }
    }

    // The server accepted the response: its session cookies go to the success callback.
    private final class ResponseSentCallback implements RequestCallback2 {
        private final URI server;
        private final AbstractAuthCallback callback;

        ResponseSentCallback(URI server, AbstractAuthCallback callback) {
            this.server = server;
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(HttpResponse2 response) {
            cookieRetriever.retrieveCookies(server.getHost(), server, callback.getPrompt(),
                    new OperationResultCallback(AsmAuthenticationProcessor.this, callback),
                    callback.getSettings(), callback.getAuthenticator());
        }

        @Override
        public void onHttpFailure(HttpResponse response) {
            notifyFailure(callback, new ServiceRequestException(response, String.valueOf(response.statusCode())),
                    NoOpListener.getInstance());
        }

        @Override
        public void onNetworkFailure(ExceptionProvider exception) {
            notifyFailure(callback, new ServiceRequestException(exception, String.valueOf(exception.getFailure())),
                    NoOpListener.getInstance());
        }
    }

    // A failure is first sent to the server as a UAF status.
    private void fail(URI server, AbstractAuthCallback callback, FidoUafException e) {
        AppLogger.warnWithThrowable(logTag, e, new Object[] {e.getMessage()});
        requestListener.onRequest(e.getInfo(), e.getMessage(), server, callback.getPrompt(),
                callback.getFailureReason(), callback.getSettings(), new RequestCallback4(this, e, server, callback));
    }

    // The error was delivered: the server's session cookies are fetched before the error is reported.
    private void onErrorSent(FidoUafException e, URI server, AbstractAuthCallback callback) {
        cookieRetriever.retrieveCookies(server.getHost(), server, callback.getPrompt(),
                new OperationCallback2(this, callback, e), callback.getSettings(), callback.getAuthenticator());
    }

    private void notifyFailure(AbstractAuthCallback callback, FidoUafException e, Sources cookies) {
        dispatcher.runOnMainThread(() -> callback.getSession().handle(e, cookies));
    }

    final void invokeOnOperationSucceeded(Consumer<RegistrationPolicy> consumer, RegistrationPolicy result) {
        dispatcher.runOnMainThread(new ConsumerRunnable11((Consumer) consumer, result));
    }

    // The authenticator that the policy matched and that holds the user's registration.
    private ExecutionContext authenticatorOf(String username, SetPair matches) throws FidoUafException {
        for (ExecutionContext candidate : keySource.getCandidates()) {
            NamedValue6 account = NamedValue6.of(username, candidate.getSession().getAaid().toString());
            if (isCompliant(matches.getPrimary(), matches.getSecondary(), account)
                    && isCompliant(matches.getPrimary(), candidate.getChannel().getUsers(), account)) {
                return candidate;
            }
        }
        throw new FidoUafException(username, Config.PROTOCOL_ERROR);
    }

    // An account complies when the policy matched its authenticator and the user is registered with it.
    private static boolean isCompliant(Set<ValuePair> aaids, Set<KeyParams2> registrations, NamedValue6 account) {
        boolean aaidMatches = false;
        for (ValuePair aaid : aaids) {
            aaidMatches |= aaid.toString().equals(account.getValue());
        }
        if (!aaidMatches) {
            return false;
        }
        for (KeyParams2 registration : registrations) {
            if (registration.getCredentials().username().equals(account.getName())) {
                return true;
            }
        }
        return false;
    }

    public static void $r8$lambda$NDjtg0BiWYvWnxk2BzoKfl5J514(Consumer<Object> consumer, RegistrationPolicy result) {
        consumer.accept(result);
    }

    public static IllegalStateException newIllegalState() {
        return new IllegalStateException(logTag);
    }

    public static FidoUafException newMissingState() {
        return new FidoUafException(logTag, Config.PROTOCOL_ERROR);
    }

    public static String getRequestId() {
        return logTag;
    }

    public static RequestListener getResponseParser(AsmAuthenticationProcessor processor) {
        return processor.requestListener;
    }

    public static KeySource getUafClient(AsmAuthenticationProcessor processor) {
        return processor.keySource;
    }

    public static PolicyMatcher getContextProvider(AsmAuthenticationProcessor processor) {
        return processor.policyMatcher;
    }

    public static RequestCallback2 createOperationCallback(AsmAuthenticationProcessor processor, URI server,
                                                           AbstractAuthCallback callback, FidoUafException e) {
        return new RequestCallback4(processor, e, server, callback);
    }

    public static void proceedWithAsm(AsmAuthenticationProcessor processor, URI server,
                                      AbstractAuthCallback callback, Set<ExecutionContext> authenticators) {
        processor.selectAccount(server, callback, authenticators);
    }

    public static void proceedWithUsername(AsmAuthenticationProcessor processor, String username,
                                           AbstractAuthCallback callback) {
        processor.authenticate(username, callback);
    }

    public static AbstractTransactionInfo parseAuthRequest(AsmAuthenticationProcessor processor, String body)
            throws FidoUafException {
        return processor.parseRequest(body);
    }

    public static void notifyRegistrationFailure(AsmAuthenticationProcessor processor, AbstractAuthCallback callback,
                                                 FidoUafException e, Sources cookies) {
        processor.notifyFailure(callback, e, cookies);
    }

    public static void handleRequestSuccess(AsmAuthenticationProcessor processor, FidoUafException e, URI server,
                                            AbstractAuthCallback callback) {
        processor.onErrorSent(e, server, callback);
    }

    public static Boolean isAccountCompliant(Set aaids, Set registrations, NamedValue6 account) {
        return isCompliant(aaids, registrations, account);
    }
}
