/*
 * Runs the client side of a FIDO UAF registration. doRegistration checks the key store and that
 * the user is not tied to another server, then posts a registration request. For an incoming
 * request, processUafRequest builds a per-flow ServiceFactory3 context and starts facet
 * validation. Later steps let the user pick an authenticator, run the ASM registration, and post
 * the result with device key material to the registration response path. The context's PropertyBag
 * carries the config source, state id and request config between steps. Callback objects re-enter
 * through the static bridges at the end, and every failure reaches the caller's error consumer
 * through the dispatcher's main thread.
 */
package app.auth;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.Base64Util;
import unnamed.CharDecoderA;
import unnamed.ServerConfig;
import unnamed.HttpRequest;
import unnamed.KeyEncoding;
import unnamed.ClientResponse;
import unnamed.Diagnostics;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.RequestContext;
import unnamed.FixedByteContent;
import unnamed.CharDecoderE;
import unnamed.HttpContentFactory;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.RegistrationInput;
import unnamed.Config;
import unnamed.AuthenticatorPolicy;
import unnamed.Request;
import unnamed.SelectorContext;
import unnamed.AuthenticatorStatus2;
import unnamed.RegistrationOptions;
import unnamed.RegistrationPolicy;

/**
 * Holds only injected collaborators and a class-wide log tag, so one instance can serve several
 * flows; all per-flow state lives in the ServiceFactory3 context and its PropertyBag.
 */
public class UafRegistrationHandler implements RequestProcessor {
    /**
     * Turns a RegistrationPolicy into the EntrySource that sends every HTTP request of one flow
     * and receives its callbacks.
     */
    private final ResultSource sessionStore;
    private final ServerConfig serverConfig;
    /**
     * Maps a username to the server URL it is already registered with and compares two server
     * URLs.
     */
    private final ServerUrlResolver userDirectory;
    /**
     * Runs the ASM registration call synchronously in proceedAsmRegistration and returns the
     * authenticator's AuthResponse.
     */
    private final RegistrationHandler registrationProcessor;
    private final FacetValidator facetValidator;
    private final SignatureAlgorithmResolver algorithmResolver;
    /**
     * Not used by this class's own methods; reachable only through getAuthenticatorSelector.
     */
    private final PolicyMatcher authenticatorSelector;
    /**
     * Serializes every outgoing body and parses the server's JSON replies.
     */
    private final TextCodec jsonMapper;
    /**
     * Passed to the authenticator selection call that waits for the user's choice.
     */
    private final TimeoutProvider selectionWaiter;
    /**
     * Not used by this class's own methods; reachable only through getSignatureVerifier.
     */
    private final SignatureVerifier3 signatureVerifier;
    /**
     * Supplies the device key for the response upload, adds key material to it asynchronously, and
     * stores the registration id the server returns.
     */
    private final DeviceInformationService deviceStore;
    /**
     * Source of the candidate authenticators: getCandidates for state-id lookups and mapKeys to
     * describe them for the selection UI.
     */
    private final KeySource authenticatorRegistry;
    /**
     * Chooses the state id of the authenticator to use from the username, the selection, its
     * policy compliance and the candidates.
     */
    private final RegistrationGuard policyEvaluator;
    /**
     * Records which stage the flow entered; each entry method registers a different marker class
     * before doing any work.
     */
    private final Registrar flowTracker;
    private final ItemLoader jsonDeserializer;
    private final RequestListener auditLogger;
    private final TaskExecutor executor;
    private final Dispatcher dispatcher;
    private final CryptographyValidator sessionBinder;
    /**
     * Notified on failure for each authenticator whose state matches the flow's state id.
     */
    private final EnrollmentManager credentialUpdater;
    /**
     * Builds the per-authenticator ConfigSpec and reports whether a selected descriptor is
     * supported under the remote config's enabled flag.
     */
    private final DeviceAdminCheck deviceAdminCheck;
    private final PolicyChecker clientDataBuilder;
    private final CloudProjectRequester attestationBuilder;
    /**
     * Set once in the static initializer and shared by all instances; every log call here and the
     * callback classes (via getLogTag) use it.
     */
    private static String logTag = "";

    static {
        // Computed at class load from SeedGenerator values, so any failure there surfaces as a
        // class initialization error.
        logTag = ReflectionHelper.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x59d0), (short) (SeedGenerator.getIntValue() ^ 0x38af));
    }

    public UafRegistrationHandler(
            ResultSource sessionStore,
            ServerConfig serverConfig,
            ServerUrlResolver userDirectory,
            RegistrationHandler registrationProcessor,
            FacetValidator facetValidator,
            PolicyMatcher authenticatorSelector,
            SignatureAlgorithmResolver algorithmResolver,
            TextCodec jsonMapper,
            TimeoutProvider selectionWaiter,
            SignatureVerifier3 signatureVerifier,
            DeviceInformationService deviceStore,
            KeySource authenticatorRegistry,
            RegistrationGuard policyEvaluator,
            Registrar flowTracker,
            ItemLoader jsonDeserializer,
            RequestListener auditLogger,
            TaskExecutor executor,
            Dispatcher dispatcher,
            CryptographyValidator sessionBinder,
            EnrollmentManager credentialUpdater,
            DeviceAdminCheck deviceAdminCheck,
            PolicyChecker clientDataBuilder,
            CloudProjectRequester attestationBuilder
    ) {
        this.sessionStore = sessionStore;
        this.serverConfig = serverConfig;
        this.userDirectory = userDirectory;
        this.registrationProcessor = registrationProcessor;
        this.facetValidator = facetValidator;
        this.algorithmResolver = algorithmResolver;
        this.authenticatorSelector = authenticatorSelector;
        this.jsonMapper = jsonMapper;
        this.selectionWaiter = selectionWaiter;
        this.signatureVerifier = signatureVerifier;
        this.deviceStore = deviceStore;
        this.authenticatorRegistry = authenticatorRegistry;
        this.policyEvaluator = policyEvaluator;
        this.flowTracker = flowTracker;
        this.jsonDeserializer = jsonDeserializer;
        this.auditLogger = auditLogger;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.sessionBinder = sessionBinder;
        this.credentialUpdater = credentialUpdater;
        this.deviceAdminCheck = deviceAdminCheck;
        this.clientDataBuilder = clientDataBuilder;
        this.attestationBuilder = attestationBuilder;
    }

    /**
     * Entry point for a UAF request message. The binding check runs before any context exists, so
     * a user tied to another server fails straight to errorConsumer on the main thread and nothing
     * else starts.
     */
    @Override
    public void processUafRequest(
            ConfigSource configSource,
            RemoteConfig2 remoteConfig,
            AuthenticatorSelectionFlow selectionFlow,
            ComponentFactory componentFactory,
            Runnable runnable,
            Consumer<ClientResponse> errorConsumer,
            EntrySource entrySource
    ) {
        // Marks the flow as in the request-processing stage before the first check.
        flowTracker.registerType(ReadyStateProvider.class);
        try {
            // The request's description field is used as the username for the cross-server check.
            checkUserNotDefinedInAnotherServer(configSource.getDescription(), remoteConfig.getUri());
        } catch (NamedDefault e) {
            AppLogger.logException(logTag, e, MessageDecoder.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x370f),
                    (short) (SeedGenerator.getIntValue() ^ 0x7403)) + e);
            // Reports the failure on the main thread; the return keeps the context from being
            // built for a rejected user.
            invokeOnOperationFailed(errorConsumer, e);
            return;
        }
        // A fresh bag per call keeps state from one flow out of another; all later steps read and
        // write this same instance through ctx.
        PropertyBag propertyBag = new PropertyBag();
        ServiceFactory3 ctx = ServiceFactory3.create()
                .withRemoteConfig(remoteConfig)
                .withAuthenticatorFlow(selectionFlow)
                .withComponentFactory(componentFactory)
                .withRunnable(runnable)
                .errorConsumer(errorConsumer)
                .withEntrySource(entrySource)
                .withPropertyBag(propertyBag)
                .build();

        // Control now continues asynchronously from FacetIdValidationCallback; this method returns
        // once validation is started.
        validateFacet(ctx, configSource);
    }

    /**
     * Stores the config source in the bag before validation starts, because the callback and every
     * later step read it from there rather than from a parameter.
     */
    private void validateFacet(ServiceFactory3 ctx, ConfigSource configSource) {
        flowTracker.registerType(StateProvider4.class);
        ctx.getPropertyBag().setConfigSource(configSource);
        RemoteConfig2 remoteConfig = ctx.getRemoteConfig();
        FacetIdValidationCallback callback = new FacetIdValidationCallback(this, ctx, remoteConfig);
        // The appId of the request's result is the facet being validated, checked against the
        // remote config's options.
        facetValidator.validateFacetId(
                callback,
                ctx.getPropertyBag().getConfigSource().getResult().appId(),
                remoteConfig.getConfig()
        );
    }

    /**
     * Entry point for starting a registration by username. It only queues doRegistration on the
     * executor and returns at once, so the key store check and the first network request never run
     * on the caller's thread.
     */
    @Override
    public void register(
            String username,
            RemoteConfig2 remoteConfig,
            AuthenticatorSelectionFlow selectionFlow,
            ComponentFactory componentFactory,
            RegistrationPolicy policy,
            Runnable runnable,
            Consumer<ClientResponse> errorConsumer
    ) {
        executor.execute(() -> doRegistration(
                username,
                remoteConfig,
                selectionFlow,
                componentFactory,
                policy,
                runnable,
                errorConsumer
        ));
    }

    /**
     * Maps the exception to a ClientResponse with ErrorResponses.map and hands it to the consumer
     * on the main thread. Each failure path in this class ends here, either directly or through
     * handleAsmRegistrationFailure.
     */
    final void invokeOnOperationFailed(Consumer<ClientResponse> errorConsumer, FidoUafException e) {
        dispatcher.runOnMainThread(() -> errorConsumer.accept(ErrorResponses.map(e)));
    }

    /**
     * Runs on the executor thread. It checks the key store first, then the username binding, and
     * only if both pass sends the registration request. The response is handled by
     * HttpCallbackHandler, which carries every caller argument onward.
     */
    private void doRegistration(
            String username,
            RemoteConfig2 remoteConfig,
            AuthenticatorSelectionFlow selectionFlow,
            ComponentFactory componentFactory,
            RegistrationPolicy policy,
            Runnable runnable,
            Consumer<ClientResponse> consumer
    ) {
        flowTracker.registerType(Initializer.class);
        // The entry source is created before the checks and then reused for every request of this
        // flow through the callback and the context.
        final EntrySource entrySource = sessionStore.fromRequest(policy);
        try {
            checkKeyStore();
            checkUserNotDefinedInAnotherServer(username, remoteConfig.getUri());
        } catch (FidoUafException e) {
            short key = (short) (RandomSource.nextInt() ^ 0xffff8d57);
            short step = (short) (RandomSource.nextInt() ^ 0xffffc8f7);
            int[] codes = new int[51];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[index] = mapper.encode((index * step ^ key) + mapper.width(codePoint));
                index++;
            }
            // The log message is the built text followed by the exception; the flow then fails
            // without sending any request.
            AppLogger.logException(logTag, e, new String(codes, 0, index) + e);
            invokeOnOperationFailed(consumer, e);
            return;
        }
        // The request goes to the remote base URI extended with the configured registration
        // request path.
        final URI url = ApiEndpointConfig.appendPath(remoteConfig.getUri(),
                serverConfig.registrationRequestPath());
        final HttpCallbackHandler callback = new HttpCallbackHandler(
                this,
                consumer,
                remoteConfig,
                selectionFlow,
                componentFactory,
                runnable,
                entrySource
        );
        sendRegistrationRequest(username, url, remoteConfig.getConfig(), entrySource, callback);
    }

    /**
     * Passes when the username has no known server or when its known server counts as the same one
     * as url under sameServer. Otherwise it throws NamedDefault, with a message naming the
     * username and the registered server. Example: a user registered against server A who now
     * registers against server B is rejected here.
     */
    private void checkUserNotDefinedInAnotherServer(String username, URI url) throws NamedDefault {
        // An empty Optional becomes null, which the next test treats as "not registered anywhere".
        final URI registeredUri = userDirectory.serverUrlForRegisteredUsername(username).orElse(null);
        if (registeredUri != null && !userDirectory.sameServer(registeredUri, url)) {
            StringBuilder builder = new StringBuilder()
                    .append(ByteDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x1be0),
                            (short) (RandomGenerator.seedInt() ^ 0x4c46))).append(username);
            short key = (short) (SeedGenerator.getIntValue() ^ 0x5282);
            int[] codes = new int[26];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[index] = mapper.encode(mapper.width(codePoint) - (key ^ index));
                index++;
            }
            final String message = builder.append(new String(codes, 0, index)).append(registeredUri)
                    .append(RuntimeProbe2.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x3d83))).toString();
            throw new NamedDefault(message);
        }
    }

    /**
     * Builds the JSON body for the first request, which carries the REGISTRATION operation and the
     * serialized username. It adds one header built in the loops below and hands the request to
     * the entry source, which calls callback with the reply.
     */
    private void sendRegistrationRequest(
            String username,
            URI uri,
            RegistrationOptions options,
            EntrySource entrySource,
            RequestCallback2 callback
    ) {
        final RouteBuilder2 context = ConfigSection2.create();
        // The username is wrapped in a ValueFactory and serialized on its own, so the body holds
        // it as embedded JSON text.
        final ValueFactory valuePair = ValueFactory.fromString(username);
        context.withOptions(KeyType.REGISTRATION);
        context.withHost(jsonMapper.serialize(valuePair));

        // The whole built context is serialized and wrapped as fixed byte content using
        // AppConstants.primaryPattern, the same pattern sendAuthenticatorRequest uses.
        final FixedByteContent c = HttpContentFactory.companion.fromObject(
                jsonMapper.serialize(context.build()),
                AppConstants.primaryPattern
        );
        final HttpRequest.Builder b = new HttpRequest.Builder();
        b.setUrl(uri.toString());
        short nameKey = (short) (SeedGenerator.getIntValue() ^ 0x5649);
        // Only the filled prefix of this six-slot array, nameIndex entries, becomes the header
        // name.
        int[] nameCodes = new int[6];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            nameCodes[nameIndex] = mapper.encode(mapper.width(codePoint) - (nameKey ^ nameIndex));
            nameIndex++;
        }
        String headerName = new String(nameCodes, 0, nameIndex);
        short valueKey = (short) (EntropySource.nextInt2() ^ 0xffffe53e);
        int[] valueCodes = new int[20];
        CodePointIterator valueIterator = new CodePointIterator("");
        int valueIndex = 0;
        while (valueIterator.hasNext()) {
            int codePoint = valueIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            valueCodes[valueIndex] = CharDecoder.decodeChar(valueKey, valueKey, valueIndex, mapper.width(codePoint), mapper);
            valueIndex++;
        }
        // This header is set only on the first request; sendAuthenticatorRequest adds none.
        b.addHeader(headerName, new String(valueCodes, 0, valueIndex));
        b.setContent("", c);
        // ValueListFactory attaches the registration options to the request; the reply goes to
        // callback, not back to this method.
        entrySource.detach(ValueListFactory.withHeaders(new HttpRequest(b), options), callback);
    }

    /**
     * Builds the ServiceRequest from the server's registration data with ErrorSeverity.REGISTERED.
     * Callers outside the class reach it through createRegistrationSession.
     */
    private ServiceRequest buildRegistrationData(String username, RegistrationInput registrationInput) throws FidoUafException {
        try {
            return AuthFlow.authenticate(
                    username,
                    jsonMapper,
                    ErrorSeverity.REGISTERED,
                    registrationInput
            );
        } catch (IOException e) {
            // AuthFlow turns the response's parse failures into FidoUafException itself; nothing else reads.
            throw new FidoUafException(Config.INVALID_RESPONSE, e);
        }
    }

    /**
     * Runs the authenticator side of registration for the token chosen earlier. It builds client
     * data, resolves a signing algorithm, calls the ASM synchronously and checks the result. On
     * success it stores the request config in the bag and starts the upload. Every failure is
     * thrown as a FidoUafException for the caller to route to the failure path.
     */
    private void proceedAsmRegistration(ServiceFactory3 ctx, final TokenInfo iResponse2) throws FidoUafException {
        final PropertyBag b = ctx.getPropertyBag();
        final ConfigSource pcr = b.getConfigSource();
        // Negotiates the credentials for this authenticator against the config source; they go
        // into the ASM request info below.
        final Alias credentials = clientDataBuilder.negotiate(iResponse2, pcr);

        final ChannelInfo channelInfo = ChannelInfo.defaultFactory()
                .build();

        // The operation data binds the appId, the bag's session key and the request title, so a
        // session key must already be in the bag when this runs.
        final AppIdentity oc = AppIdentity.getInstance()
                .setEndpoint(
                        b.getConfigSource()
                                .getResult()
                                .appId()
                )
                .setName(b.getSessionKey())
                .setToken(
                        b.getConfigSource().getTitle()
                )
                .setRetryPolicy(channelInfo)
                .build();

        final String operationData = jsonMapper.serialize(oc);
        // The serialized operation data is Base64-encoded once and reused as both the ASM token
        // and the bundle name below, so the two always match.
        final String encodedOperationData = Base64Util.encode(
                KeyEncoding.companion.fromString(operationData).bytes,
                Base64Util.defaultFlags
        );

        final Environment requestInfo = Environment.getInstance()
                .setDeviceName(pcr.getResult().appId())
                .setUsername(pcr.getDescription())
                .setCredentials(credentials)
                .setToken(encodedOperationData)
                .build();

        // With no usable signing algorithm for this authenticator and request, the else branch
        // fails with UNSUPPORTED before the ASM is called.
        final Optional<ProviderBase> optSignAlgorithm =
                algorithmResolver.resolveAlgorithms(iResponse2, ctx.getPropertyBag().getConfigSource());

        if (OptionalPresence37.isPresent(optSignAlgorithm)) {
            final RemoteConfig2 remoteConfig = ctx.getRemoteConfig();
            // The spec passes the AAID, chosen algorithm and four remote-config flags plus the
            // server URI as a string to the authenticator.
            final ConfigSpec cfgSpec = deviceAdminCheck.buildResult(
                    iResponse2.getAaid().toString(),
                    OptionalUnwrapper13.getOptionalValue(optSignAlgorithm),
                    remoteConfig.isEnabled(),
                    remoteConfig.isCached(),
                    remoteConfig.isVerbose(),
                    remoteConfig.isSecure(),
                    remoteConfig.getUri().toString()
            );

            // The state id was stored in the bag by resolveAuthenticator, so authenticator
            // selection must run before this step.
            final AuthenticatorRequest asmRequest = AuthenticatorRequest.create(
                    requestInfo,
                    b.getStateId(),
                    cfgSpec
            );

            final AuthResponse response = registrationProcessor.processRegistrationRequest(
                    asmRequest,
                    ctx.getRequestContext()
            );

            // The command result may be missing; null is allowed, and createFidoUafException then
            // builds a plain exception without attestation details.
            final AttestationInfo attestationInfo = (AttestationInfo) OptionalFallback.orDefault(response.authenticatorCommandResult(), null);
            // Only an OK session continues; any other status goes to the else branch, where
            // FidoResponses.statusOf maps it to the thrown status.
            if (Request.OK == response.getSession()) {
                final Marker2 responseData =
                        OptionalDefaults15.orElseValue(response.responseData(), null);
                // An OK status with response data of the wrong type, or with none, is treated as
                // UNKNOWN, and the actual data is put in the message.
                if (!(responseData instanceof Descriptor5)) {
                    StringBuilder messageBuilder = new StringBuilder();
                    short key = (short) (KeyStream.getIntValue() ^ 0xffffb700);
                    short step = (short) (KeyStream.getIntValue() ^ 0xffff8e9d);
                    int[] codes = new int[30];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[index] = CharDecoderA.decodeChar(key, index, mapper.width(codePoint), step, mapper);
                        index++;
                    }
                    final String errorMsg = messageBuilder.append(new String(codes, 0, index)).append(responseData).toString();
                    AppLogger.info(
                            logTag,
                            errorMsg
                    );
                    throw newUafException(Config.UNKNOWN, attestationInfo, errorMsg);
                }
                final Descriptor5 descriptor =
                        (Descriptor5) responseData;
                // A single label holds the authenticator's AAGUID, sign count and the public key
                // that attestationBuilder derives from the request settings, AAID and title.
                final List labels = Collections.singletonList(
                        AdapterFactory5.defaultInstance().withAaguid(descriptor.getAaguid())
                                .withSignCount(descriptor.getSignCount())
                                .withPublicKey(
                                        attestationBuilder.getCredentials(
                                                pcr.getSettings(),
                                                iResponse2.getAaid(),
                                                pcr.getTitle()
                                        )
                                )
                                .build()
                );

                final RequestBuilder31 builder = AbstractItemBundle.create();
                builder.withConfig(ctx.getPropertyBag().getConfigSource().getResult());
                builder.withName(encodedOperationData);
                builder.withLabels(labels);
                // Storing the request config in the bag lets the callback and the upload step read
                // it after this method returns.
                ctx.getPropertyBag().setRequestConfig(builder.build());

                final RequestContext requestContext = remoteConfig.getPolicy();
                final URI uri = ApiEndpointConfig.appendPath(remoteConfig.getUri(),
                        serverConfig.registrationResponsePath());
                // CallbackHandler gets the attestation info and request context so it can finish
                // or fail the flow when the server answers.
                final RequestCallback2 callback =
                        new CallbackHandler(this, remoteConfig, b, attestationInfo, requestContext, ctx);
                // The key store is checked again after the authenticator step; if it fails here,
                // this method throws and no upload is sent.
                checkKeyStore();
                sendRegistrationSendUafResponse(ctx, uri, requestContext, remoteConfig.getConfig(), ctx.getEntrySource(), callback);
            } else {
                AppLogger.debug(
                        logTag,
                        ReflectionHelper.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x39f7), (short) (SeedGenerator.getIntValue() ^ 0x6f83)),
                        response
                        .getSession()
                );
                // The failure details from the response, if any, become the exception message;
                // with attestation info present, createFidoUafException builds the richer
                // exception type.
                throw newUafException(
                        FidoResponses.statusOf(
                                response.getSession()
                        ),
                        attestationInfo,
                        (String) OptionalOrElse8.orElse(response.failureDetails(), null)
                );
            }
        } else {
            short key = (short) (RandomSource.nextInt() ^ 0xffffd8de);
            short step = (short) (RandomSource.nextInt() ^ 0xffff9085);
            int[] codes = new int[65];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int decoded = mapper.width(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[index] = mapper.encode((keys[index % keys.length] ^ index * step + (key + key)) + decoded);
                index++;
            }
            final String errorMsg = new String(codes, 0, index);
            AppLogger.debug(logTag, errorMsg);
            throw new FidoUafException(
                    errorMsg,
                    Config.UNSUPPORTED
            );
        }
    }

    /**
     * Extracts the original registration request from a serialized server response. The only way
     * to return is a present uafRequest whose first entry parses as a ConfigSource. Empty input,
     * unparsable JSON, a null result, a missing or non-REGISTRATION operation and a missing
     * uafRequest all throw PROTOCOL_ERROR. A non-OK metadata status throws DescribedKey instead.
     */
    private ConfigSource getRegistrationRequestFromRegistrationInResponse(String serializedRegistrationResponse) throws FidoUafException {
        short suffixKey = (short) (RandomSource.nextInt() ^ 0xffff9235);
        int[] suffixCodes = new int[26];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixIndex = 0;
        while (suffixIterator.hasNext()) {
            int codePoint = suffixIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            suffixCodes[suffixIndex] = CharDecoderE.decodeChar(suffixKey, suffixIndex, mapper.width(codePoint), mapper);
            suffixIndex++;
        }
        // Built once up front because both parse-failure messages below end with it.
        final String suffix = new String(suffixCodes, 0, suffixIndex);
        // A null or empty string skips every parse and falls through to the final throw.
        if (!StringUtils.isNullOrEmpty(serializedRegistrationResponse)) {
            final RegistrationResponse registrationResponse;
            try {
                registrationResponse = jsonMapper.read(serializedRegistrationResponse, RegistrationResponse.class);
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                short key = (short) (SeedMixer.hashSeed() ^ 0x1e8);
                short step = (short) (SeedMixer.hashSeed() ^ 0x6faa);
                int[] codes = new int[32];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.width(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codes[index] = mapper.encode(decoded - (keys[index % keys.length] ^ index * step + key));
                    index++;
                }
                // The message includes the raw response text and the parser's exception, and the
                // cause is kept.
                final String message = builder.append(new String(codes, 0, index)).append(serializedRegistrationResponse)
                        .append(suffix).append(e).toString();
                throw new FidoUafException(message, Config.PROTOCOL_ERROR, e);
            }
            if (registrationResponse == null) {
                throw new FidoUafException(SpecViolation.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffe99b)) + serializedRegistrationResponse,
                        Config.PROTOCOL_ERROR);
            }
            // A server-side status other than OK is raised with that status instead of as a
            // protocol error.
            if (registrationResponse.getMetadata() != AuthenticatorStatus2.OK) {
                throw new DescribedKey(registrationResponse.getMetadata());
            }
            final Optional<KeyType> operation = registrationResponse.operation();
            // The operation must be present and equal to REGISTRATION; a response for any other
            // operation is rejected.
            if (!OptionalsPresence.isPresent(operation) || !KeyType.REGISTRATION.equals(OptionalUnwrapper4.unwrap(operation))) {
                throw new FidoUafException(RegistrationFlowHandler.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x3023)),
                        Config.PROTOCOL_ERROR);
            }
            final Optional<String> uafRequest = registrationResponse.uafRequest();
            if (OptionalPresence43.isPresent(uafRequest)) {
                try {
                    // loadFirst takes the first request entry from the uafRequest text.
                    return jsonDeserializer.loadFirst(OptionalGetter9.get(uafRequest), ConfigSource.class);
                } catch (IOException e) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (KeyStream.getIntValue() ^ 0xffffaec3);
                    short step = (short) (KeyStream.getIntValue() ^ 0xffffc0e5);
                    int[] codes = new int[35];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[index] = mapper.encode(mapper.width(codePoint) - (index * step ^ key));
                        index++;
                    }
                    final String message = builder.append(new String(codes, 0, index))
                            .append(OptionalUnwrapper19.unwrap(uafRequest)).append(suffix).append(e).toString();
                    throw new FidoUafException(message, Config.PROTOCOL_ERROR, e);
                }
            }
            // Reached only when the response is well formed but has no uafRequest.
            short key = (short) (RandomSource.nextInt() ^ 0xffffc8d4);
            int[] codes = new int[27];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int decoded = mapper.width(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[index] = mapper.encode(decoded - (keys[index % keys.length] ^ key + index));
                index++;
            }
            throw new FidoUafException(new String(codes, 0, index), Config.PROTOCOL_ERROR);
        }
        // Reached only for null or empty input.
        short key = (short) (SeedMixer.hashSeed() ^ 0x6dce);
        int[] codes = new int[43];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int decoded = mapper.width(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[index] = mapper.encode((keys[index % keys.length] ^ key + key + index) + decoded);
            index++;
        }
        throw new FidoUafException(new String(codes, 0, index), Config.PROTOCOL_ERROR);
    }

    /**
     * Prepares the upload of the registration result. It reads the device key, builds an
     * IntegrityResponse holding the serialized bundle array and the device info, and gives it to
     * deviceStore to add key material asynchronously. ResponseConsumer is given everything
     * sendRegistrationDataRequest needs except the finished response. ResultConsumer2 receives the
     * context.
     */
    private void sendRegistrationSendUafResponse(
            final ServiceFactory3 ctx,
            URI uri,
            RequestContext requestContext,
            final RegistrationOptions options,
            EntrySource entrySource,
            RequestCallback2 requestCallback
    ) throws FidoUafException {
        // Putting the bundle in a one-element array makes the serializer emit a JSON array with
        // that single entry.
        final AbstractItemBundle[] bundle = new AbstractItemBundle[1];
        final PropertyBag propertyBag = ctx.getPropertyBag();
        bundle[0] = propertyBag.getBundle();
        String base64PublicKey;
        try {
            // Failure to read the device key stops the flow with UNKNOWN before any request is
            // built.
            base64PublicKey = deviceStore.getDeviceKey();
        } catch (RegistrationException e) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (RandomGenerator.seedInt() ^ 0x103d);
            short step = (short) (RandomGenerator.seedInt() ^ 0x7342);
            int[] codes = new int[53];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[index] = DescribedApi.decodeChar(key, index, mapper.width(codePoint), step, mapper);
                index++;
            }
            final String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
            AppLogger.warnWithThrowable(logTag, e, message);
            throw new FidoUafException(message, Config.UNKNOWN, e);
        }
        // The device info always reports NO_ERROR and OK here, because the error cases above have
        // already thrown.
        final DeviceInfo deviceInfo = DeviceInfo.builder()
                .withKeyB(base64PublicKey)
                .setConfig(Config.NO_ERROR)
                .setRequest(Request.OK)
                .build();
        final IntegrityResponse request =
                IntegrityResponse.getInstance()
                        .withName(
                                jsonMapper.serialize(bundle)
                        )
                        .withLabel(
                                jsonMapper.serialize(deviceInfo)
                        )
                        .getState();

        // Returns as soon as the work is handed off; the actual send happens later from
        // ResponseConsumer.
        this.deviceStore.modifyRegistrationRequestWithKeyMaterial(
                request,
                requestContext,
                propertyBag.getConfigSource().getDescription(),
                options,
                entrySource,
                new ResponseConsumer(this, uri, options, entrySource, requestCallback),
                new ResultConsumer2(this, ctx)
        );
    }

    /**
     * Package-level entry used once key material has been added; it only forwards to
     * sendAuthenticatorRequest.
     */
    void sendRegistrationDataRequest(
            URI uri,
            RegistrationOptions options,
            EntrySource entrySource,
            RequestCallback2 requestCallback,
            IntegrityResponse response
    ) {
        sendAuthenticatorRequest(response, uri, options, entrySource, requestCallback);
    }

    /**
     * Common end of a failed registration. It logs and reports to the audit listener with the
     * exception's info, message, server URI and config, bag and entry source. It then notifies
     * matching authenticators of the account status and finally delivers the error to the caller
     * on the main thread. The audit and status steps run first so they complete before the caller
     * sees the failure.
     */
    private void handleAsmRegistrationFailure(ServiceFactory3 ctx, FidoUafException e) {
        short key = (short) (EntropySource.nextInt2() ^ 0xffffd7b9);
        int[] codes = new int[36];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[index] = mapper.encode(CharDecoderF.decodeChar(key, key, key, index, mapper.width(codePoint)));
            index++;
        }
        AppLogger.warnWithThrowable(
                logTag,
                e,
                new String(codes, 0, index)
        );
        final RemoteConfig2 remoteConfig = ctx.getRemoteConfig();
        auditLogger.onResponse(
                e.getInfo(),
                e.getMessage(),
                remoteConfig.getUri(),
                remoteConfig.getConfig(),
                ctx.getPropertyBag(),
                ctx.getEntrySource()
        );
        // Uses the state id stored in the bag; if selection never ran, that is whatever value the
        // bag holds by default.
        updateSessionState(ctx.getPropertyBag());
        invokeOnOperationFailed(ctx.errorConsumer(), e);
    }

    /**
     * Stores the registration id if the server's reply description holds one. A missing
     * description is only logged, and a description without an id does nothing. A parse error
     * becomes PROTOCOL_ERROR and a store failure becomes UNKNOWN, both carrying the attestation
     * info.
     */
    private void storeDeviceInformationIfContainedInResponseBody(
            ServiceRequest operationResponse,
            URI serverBaseUrl,
            RequestContext requestContext,
            PropertyBag propertyBag,
            AttestationInfo attestationInfo
    ) throws FidoUafException {
        final Optional<String> optDescription = operationResponse.description();
        if (OptionalPresence41.isPresentOf(optDescription)) {
            try {
                // The description text is parsed as ErrorResponse2, and a missing dispatch target
                // id is turned into null.
                final String registrationId = OptionalOrElseValue14.orElseValue(
                        jsonMapper.read(OptionalGetter8.get(optDescription), ErrorResponse2.class).dispatchTargetId(),
                        null
                );
                if (registrationId != null) {
                    // The id is stored together with the username, the server base URL and the
                    // request context.
                    deviceStore.storeDeviceInformationRegistrationWithId(
                            registrationId,
                            propertyBag.getConfigSource().getDescription(),
                            serverBaseUrl,
                            requestContext
                    );
                }
            } catch (IOException e) {
                StringBuilder builder = new StringBuilder();
                short key = (short) (MersenneTwister.nextInt() ^ 0xffffeafe);
                short step = (short) (MersenneTwister.nextInt() ^ 0xffffe73a);
                int[] codes = new int[41];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[index] = mapper.encode((index * step ^ key) + mapper.width(codePoint));
                    index++;
                }
                final String errorMsg = builder.append(new String(codes, 0, index))
                        .append(SignatureVerifier3.describeError(e)).toString();
                throw createFidoUafException(
                        Config.PROTOCOL_ERROR,
                        attestationInfo,
                        errorMsg,
                        e
                );
            } catch (RegistrationException e) {
                final String errorMsg = SystemUtil.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffd950)) + SignatureVerifier3.describeError(e);
                throw createFidoUafException(
                        Config.UNKNOWN,
                        attestationInfo,
                        errorMsg,
                        e
                );
            }
        } else {
            final String errorMsg = ReflectionUtils.decodeLiteral("", (short) (SeedMixer.hashSeed() ^ 0x37e7));
            AppLogger.info(
                    logTag,
                    errorMsg
            );
        }
    }

    /**
     * Serializes the finished IntegrityResponse as the body of the response upload. It adds no
     * extra header and reuses the same entry source and options as the first request.
     */
    private void sendAuthenticatorRequest(
            final IntegrityResponse response,
            URI uri,
            RegistrationOptions options,
            EntrySource entrySource,
            RequestCallback2 requestCallback
    ) {
        final String payload = jsonMapper.serialize(response);
        final FixedByteContent content = HttpContentFactory.companion.fromObject(payload, AppConstants.primaryPattern);
        final HttpRequest.Builder b = new HttpRequest.Builder();
        b.setUrl(uri.toString());
        b.setContent("", content);
        entrySource.detach(
                ValueListFactory.withHeaders(new HttpRequest(b), options),
                requestCallback
        );
    }

    /**
     * Turns a transport or server RegistrationException into the failure path. A TokenedError
     * carries the HTTP response, so it becomes a ServerException built from that response. Any
     * other error becomes UNKNOWN with the logged message.
     */
    private void handleRegistrationError(final ServiceFactory3 ctx, RegistrationException e) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (EntropySource.nextInt2() ^ 0xffffc032);
        int[] codes = new int[69];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[index] = CharDecoderD.decodeChar(key, index, mapper.width(codePoint), mapper);
            index++;
        }
        final String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
        AppLogger.warnWithThrowable(
                logTag,
                e,
                message
        );
        FidoUafException fidoUafException;
        if (e instanceof TokenedError) {
            HttpResponse errorResponse = ((TokenedError) e).getToken();
            fidoUafException = new ServerException(errorResponse, e);
        } else {
            fidoUafException = new FidoUafException(message, Config.UNKNOWN, e);
        }
        handleAsmRegistrationFailure(ctx, fidoUafException);
    }

    /**
     * Separate name used by the static bridge; behaves exactly like handleRegistrationError.
     */
    private void handleUafError(ServiceFactory3 ctx, RegistrationException e) {
        handleRegistrationError(ctx, e);
    }

    /**
     * Delegates to sessionBinder. A WrappedException3 is logged with the exception appended and
     * then rethrown wrapped in WrappedCauseException, so callers only deal with the declared
     * FidoUafException path.
     */
    private void checkKeyStore() throws FidoUafException {
        try {
            sessionBinder.checkKeyStore();
        } catch (WrappedException3 e) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (SeedMixer.hashSeed() ^ 0x1a70);
            short step = (short) (SeedMixer.hashSeed() ^ 0x4fd9);
            int[] codes = new int[67];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[index] = CharDecoder.decodeCharKeyed(key, index, mapper.width(codePoint), step, mapper);
                index++;
            }
            AppLogger.warnWithThrowable(
                    logTag,
                    e,
                    builder.append(new String(codes, 0, index)).append(e).toString()
            );
            throw new WrappedCauseException(e);
        }
    }

    /**
     * Shows the selection UI for the given authenticators and gets back the chosen descriptor
     * string. It checks the key store once the user has chosen, then resolves the choice to a
     * registered authenticator, which may be null.
     */
    private ExecutionContext selectAuthenticator(
            ServiceFactory3 ctx,
            Set<ExecutionContext> authenticators
    ) throws FidoUafException {
        final SelectorContext selectionContext = createAuthenticationSelectorContext(ctx, authenticators);
        final String selectedDescriptor =
                ctx.getSelectionHandler().invokeAuthenticatorSelectionAndWait(
                        selectionContext,
                        dispatcher,
                        selectionWaiter
                );
        checkKeyStore();
        return resolveAuthenticator(selectedDescriptor, selectionContext, ctx);
    }

    /**
     * Builds what the selection UI works from. allAuthenticators starts as the owner info's
     * primary AAIDs, with the AAID of each authenticator that already has a key for this username
     * removed. authenticatorsWithKeys holds the AAIDs of all given authenticators, whichever user
     * they belong to. Example: primary {A, B} plus one authenticator with AAID A holding a key for
     * this user gives allowed {B} and withKeys {A}.
     */
    private SelectorContext createAuthenticationSelectorContext(
            ServiceFactory3 ctx,
            Set<ExecutionContext> authenticators
    ) {
        // A LinkedHashSet copy keeps the primary list's order and leaves the bag's own set
        // untouched by the removals below.
        final Set<ValuePair> allAuthenticators =
                new LinkedHashSet<>(
                        ctx.getPropertyBag().getOwnerInfo().getPrimary()
                );
        final String username = ctx.getPropertyBag().getConfigSource().getDescription();
        for (final ExecutionContext authenticator : authenticators) {
            for (final KeyParams2 info : authenticator.getChannel().getDescriptors()) {
                if (info.getUserEntity().username().equals(username)) {
                    // Removing the same AAID again for another matching descriptor has no further
                    // effect on the set.
                    allAuthenticators.remove(authenticator.getSession().getAaid());
                }
            }
        }
        final Set<ValuePair> authenticatorsWithKeys = new LinkedHashSet<>();
        for (final ExecutionContext authenticator : authenticators) {
            authenticatorsWithKeys.add(authenticator.getSession().getAaid());
        }
        final Set<AuthenticatorPolicy> discoveredAuthenticators =
                authenticatorRegistry.mapKeys(authenticators);
        return ComplianceProvider.create(
                Credentials3.create()
                        .setDescription(ctx.getPropertyBag().getConfigSource().getDescription())
                        .setCryptoObject(BaseUrlAdapter.fromUri(ctx.getRemoteConfig().getUri()))
                        .getResult(),
                discoveredAuthenticators,
                ComplianceProvider.createPolicyComplianceProvider(allAuthenticators, authenticatorsWithKeys)
        );
    }

    /**
     * Resolves the chosen descriptor to an authenticator. It works out policy compliance and
     * device support, lets policyEvaluator pick a state id, stores that id in the bag, and returns
     * the first registry candidate with that state. With no match, it reports diagnostics and
     * returns null, so callers must handle null.
     */
    private ExecutionContext resolveAuthenticator(
            String selectedDescriptor,
            SelectorContext selectionContext,
            ServiceFactory3 ctx
    ) throws FidoUafException {
        // Candidates come fresh from the registry, not from the set shown to the user.
        final Set<ExecutionContext> authenticators = authenticatorRegistry.getCandidates();
        final boolean one = selectionContext.isPolicyCompliant(selectedDescriptor);
        final boolean partCompliant = deviceAdminCheck.isSupported(
                selectedDescriptor,
                ctx.getRemoteConfig().isEnabled());
        final int stateManager = policyEvaluator.resolveState(
                ctx.getPropertyBag().getConfigSource().getDescription(),
                selectedDescriptor,
                KeyType.REGISTRATION,
                one,
                authenticators,
                partCompliant);
        // Stored before the search so the id is kept for proceedAsmRegistration and
        // updateSessionState even when no candidate matches.
        ctx.getPropertyBag().setStateId(stateManager);
        for (final ExecutionContext authenticator : authenticators) {
            if (authenticator.getState() == stateManager) {
                return authenticator;
            }
        }
        Diagnostics.report();
        return null;
    }

    /**
     * Notifies every registry candidate whose state equals the bag's state id. A FidoUafException
     * is only logged, so the failure path that calls this still reaches the error consumer.
     * Candidates after the one that threw are not notified.
     */
    private void updateSessionState(final PropertyBag propertyBag) {
        final int stateManager = propertyBag.getStateId();
        try {
            for (final ExecutionContext authenticatorBinder : authenticatorRegistry.getCandidates()) {
                if (authenticatorBinder.getState() == stateManager) {
                    credentialUpdater.notifyAccountStatus(
                            authenticatorBinder,
                            propertyBag.getConfigSource().getDescription()
                    );
                }
            }
        } catch (FidoUafException e) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (SeedMixer.hashSeed() ^ 0x899);
            short step = (short) (SeedMixer.hashSeed() ^ 0x60b0);
            int[] codes = new int[45];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[index] = DescribedApi.decodeChar(key, index, mapper.width(codePoint), step, mapper);
                index++;
            }
            AppLogger.warnWithThrowable(
                    logTag,
                    e,
                    builder.append(new String(codes, 0, index)).append(e).toString()
            );
        }
    }

    /**
     * Same as createFidoUafException with no cause.
     */
    private static FidoUafException newUafException(Config status, AttestationInfo info, String message) {
        return createFidoUafException(status, info, message, null);
    }

    /**
     * Picks the exception type from the attestation info. With no info, it returns a plain
     * FidoUafException, using the message when there is one. An AuthResult2 whose source is a
     * SignatureSource becomes UnknownMessageError with that source's failure details or a fallback
     * text. Every other case becomes ProtocolFailure, where status, info and cause are kept but
     * the message is not used.
     */
    private static FidoUafException createFidoUafException(Config status, AttestationInfo info, String message, Throwable cause) {
        if (info == null) {
            if (message != null) {
                return new FidoUafException(message, status, cause);
            }
            return new FidoUafException(status, cause);
        }
        if (info instanceof AuthResult2) {
            AuthResult2 u2fInfo = (AuthResult2) info;
            if (OptionalUnwrap10.getValue(u2fInfo.source(), null) instanceof SignatureSource) {
                final String errorDetails = OptionalOrElseValue.orElseValue(((AttestationInfo) OptionalGetter11.getValue(u2fInfo.source())).failureDetails(),
                        SystemUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x8cd)));
                return new UnknownMessageError(errorDetails);
            }
        }
        return new ProtocolFailure(status, info, cause);
    }

    /**
     * Static bridges from here on give the callback classes that receive this handler access to
     * its private steps and fields; each one only forwards to the instance.
     */
    public static ServiceRequest createRegistrationSession(UafRegistrationHandler handler, String username, RegistrationInput registrationInput) throws FidoUafException {
        return handler.buildRegistrationData(username, registrationInput);
    }

    public static FidoUafException createProtocolException(Config status, AttestationInfo info, String message) {
        return newUafException(status, info, message);
    }

    public static ConfigSource getRegistrationRequest(UafRegistrationHandler handler, String data) throws FidoUafException {
        return handler.getRegistrationRequestFromRegistrationInResponse(data);
    }

    /**
     * Routes a callback's failure through audit reporting, account status update and the
     * main-thread error delivery, in that order.
     */
    public static void failAuthenticatorRegistration(UafRegistrationHandler handler, ServiceFactory3 ctx, FidoUafException exc) {
        handler.handleAsmRegistrationFailure(ctx, exc);
    }

    public static void handleUafError(UafRegistrationHandler handler, ServiceFactory3 ctx, RegistrationException exception) {
        handler.handleUafError(ctx, exception);
    }

    public static void checkKeyStore(UafRegistrationHandler handler) throws FidoUafException {
        handler.checkKeyStore();
    }

    /**
     * The raw Set parameter is passed on as the typed set of authenticators, without checks.
     */
    public static ExecutionContext selectAuthenticatorForUser(UafRegistrationHandler handler, ServiceFactory3 ctx, Set authenticators) throws FidoUafException {
        return handler.selectAuthenticator(ctx, authenticators);
    }

    public static void proceedAsmRegistration(UafRegistrationHandler handler, ServiceFactory3 ctx, TokenInfo iResponse2) throws FidoUafException {
        handler.proceedAsmRegistration(ctx, iResponse2);
    }

    /**
     * Lets callbacks post work to the same main-thread dispatcher this class uses for errors.
     */
    public static Dispatcher getEventDispatcher(UafRegistrationHandler handler) {
        return handler.dispatcher;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Lets the response callback store the server-issued registration id after a successful
     * upload.
     */
    public static void storeDeviceInformationIfContainedInResponseBody(UafRegistrationHandler handler, ServiceRequest operationResponse, URI serverBaseUrl, RequestContext requestContext, PropertyBag propertyBag, AttestationInfo attestationInfo) throws FidoUafException {
        handler.storeDeviceInformationIfContainedInResponseBody(operationResponse, serverBaseUrl, requestContext, propertyBag, attestationInfo);
    }

    public static void updateSessionState(UafRegistrationHandler handler, PropertyBag propertyBag) {
        handler.updateSessionState(propertyBag);
    }

    public static PolicyMatcher getAuthenticatorSelector(UafRegistrationHandler handler) {
        return handler.authenticatorSelector;
    }

    public static SignatureVerifier3 getSignatureVerifier(UafRegistrationHandler handler) {
        return handler.signatureVerifier;
    }

    public static RequestListener getRequestListener(UafRegistrationHandler handler) {
        return handler.auditLogger;
    }

    public static KeySource getAuthenticatorRegistry(UafRegistrationHandler handler) {
        return handler.authenticatorRegistry;
    }

    /**
     * Called once key material has been added, to send the finished IntegrityResponse to the
     * response URI.
     */
    public static void sendRegistrationDataRequest(UafRegistrationHandler handler, URI uri, RegistrationOptions options, EntrySource entrySource, RequestCallback2 requestCallback, IntegrityResponse response) {
        handler.sendRegistrationDataRequest(uri, options, entrySource, requestCallback, response);
    }

}
