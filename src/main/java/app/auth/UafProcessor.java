/*
 * Drives a FIDO UAF registration or authentication request from a redeem payload to an operation
 * object handed back to the caller. process queues a PipelineTask on the executor; doProcess
 * checks the key store, takes a default context and asks authenticator to redeem the token,
 * passing a RedeemCallback that carries the caller's consumers. processRedeemedToken picks
 * registration or authentication by KeyType, has operationFactory create the operation and posts
 * the matching started consumer through eventDispatcher. The public static methods give the helper
 * callback classes access to the private steps, such as startRegistration into
 * runRegistrationOperation (uafProcessor) and startAuthentication into runAuthenticationOperation
 * (messenger). Failures become FidoUafException and are posted back through eventDispatcher.
 */
package app.auth;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import unnamed.AuthenticationBuilder;
import unnamed.AuthenticationResult;
import unnamed.CharDecoderE;
import unnamed.Config;
import unnamed.FailureResult;
import unnamed.FlagMixerE;
import unnamed.OperationPayload;
import unnamed.RegistrationOptions;

public class UafProcessor implements ChannelProcessor {

    /**
     * Log tag for every AppLogger call in this class; assigned once in the static block below and
     * exposed through getTag.
     */
    private static String TAG;

    private final TokenRedeemCallback authenticator;

    /**
     * Runs the UAF registration request built from the redeemed payload, in
     * runRegistrationOperation.
     */
    private final RequestProcessor uafProcessor;

    /**
     * Opens the authentication exchange in runAuthenticationOperation; the callback it receives is
     * built from the operation's own parts.
     */
    private final ConnectionListener messenger;

    private final ResultSource contextProvider;

    private final Registrar tracer;

    private final ItemLoader deserializer;

    private final CryptographyValidator validator;

    private final TaskExecutor executor;

    /**
     * Creates both operation kinds; the consumer it receives must only run after the returned
     * operation is stored in its AtomicReference.
     */
    private final TaskFactory operationFactory;

    /**
     * Applied to the base URI before either operation kind is created, so both paths use the
     * resolved URI.
     */
    private final ServerUrlResolver uriResolver;

    /**
     * Every failure and started notification passes through runOnMainThread instead of calling the
     * consumer on the current thread.
     */
    private final Dispatcher eventDispatcher;

    // Decodes the embedded log tag.
    static {
        short base = (short) (KeySeed.get() ^ 0x1f86);
        short step = (short) (KeySeed.get() ^ 0x1732);
        int[] chars = new int[23];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            GlyphCodec codec = GlyphCodec.of(code);
            // Java gives * precedence over ^, so each position is transformed with (count * step)
            // XOR base before the codec encodes it.
            chars[count] = codec.encode((count * step ^ base) + codec.width(code));
            count++;
        }
        // The buffer holds 23 code points; a longer source would throw inside the static
        // initializer, and the class would fail to load.
        TAG = new String(chars, 0, count);
    }

    public UafProcessor(TokenRedeemCallback authenticator,
                        RequestProcessor uafProcessor,
                        ConnectionListener messenger,
                        ResultSource contextProvider,
                        Registrar tracer,
                        ItemLoader deserializer,
                        CryptographyValidator validator,
                        TaskExecutor executor,
                        TaskFactory operationFactory,
                        ServerUrlResolver uriResolver,
                        Dispatcher eventDispatcher) {
        // Collaborators are stored as given, with no null checks, so a null one fails only when
        // its step is reached.
        this.authenticator   = authenticator;
        this.uafProcessor    = uafProcessor;
        this.messenger       = messenger;
        this.contextProvider = contextProvider;
        this.tracer          = tracer;
        this.deserializer    = deserializer;
        this.validator       = validator;
        this.executor        = executor;
        this.operationFactory = operationFactory;
        this.uriResolver     = uriResolver;
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * Returns as soon as the task is queued; the key-store check, redemption and every consumer
     * call happen later, so callers must not expect any result before this returns.
     */
    @Override
    public void process(OperationPayload redeemRequest,
                        RegistrationOptions registrationOptions,
                        Consumer<AuthenticationBuilder> onRegistrationStarted,
                        Consumer<AuthenticationResult> onAuthenticationStarted,
                        Consumer<FailureResult> onFailure) {
        executor.execute(
            new PipelineTask(
                this,
                redeemRequest,
                registrationOptions,
                onRegistrationStarted,
                onAuthenticationStarted,
                onFailure
            )
        );
    }

    /**
     * Order matters: the StatusProvider type is registered, then the key store is checked, and
     * only a passing check reaches token redemption. On WrappedException3 the failure is wrapped
     * in AuthException3, dispatched to onFailure, and no token is redeemed. The single context
     * taken from contextProvider is handed both to the RedeemCallback and to redeemToken, so both
     * sides see the same instance.
     */
    private void doProcess(OperationPayload redeemRequest,
                           RegistrationOptions registrationOptions,
                           Consumer<AuthenticationBuilder> onRegistrationStarted,
                           Consumer<AuthenticationResult> onAuthenticationStarted,
                           Consumer<FailureResult> onFailure) {
        tracer.registerType(StatusProvider.class);

        try {
            validator.checkKeyStore();
        }
        catch (WrappedException3 e) {
            invokeOnOperationFailed(onFailure, new AuthException3(e));
            return;
        }

        EntrySource context = contextProvider.fromDefault();

        authenticator.redeemToken(
            redeemRequest.redeemData(),
            registrationOptions,
            new RedeemCallback(
                this,
                onFailure,
                onRegistrationStarted,
                onAuthenticationStarted,
                redeemRequest,
                context
            ),
            context
        );
    }

    /**
     * Wraps onFailure and the exception in a BoundConsumerRunnable so the consumer runs through
     * the dispatcher rather than on the worker thread that detected the failure.
     */
    final void invokeOnOperationFailed(Consumer<FailureResult> onFailure, ReasonedException e) {
        eventDispatcher.runOnMainThread(new BoundConsumerRunnable(onFailure, e));
    }

    /**
     * An absent UAF request is not thrown back: it is logged and an operation of the requested
     * kind is still created, carrying the exception into its creation consumer. Comparisons use
     * REGISTRATION.equals(keyType) here and == below, so a null keyType, as resolveOperationType
     * returns for an unknown name, takes the authentication branch in both places.
     */
    final void processRedeemedToken(Consumer<AuthenticationBuilder> onRegistrationStarted,
                              Consumer<AuthenticationResult> onAuthenticationStarted,
                              UafOperation uafOperation,
                              KeyType keyType,
                              URI uriBase,
                              EntrySource context) {
        if (!uafOperation.uafRequest().isPresent()) {
            // Builds the exception message one code point at a time; the 63-slot buffer bounds its
            // length.
            short key = (short) (OffsetSeed.get() ^ 0x3f94);
            int[] chars = new int[63];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                GlyphCodec codec = GlyphCodec.of(code);
                chars[count] = CharDecoderE.decode(key, key, count, codec.width(code), codec);
                count++;
            }
            FidoUafException e = new FidoUafException(
                    new String(chars, 0, count), Config.GENERAL
            );
            AppLogger.warnWithThrowable(TAG, e,
                    StringCipher.decode("", (short) (KeySeed.get() ^ 0x242e)), e.getInfo());
            createOperationNotifyConsumerAndReportError(onRegistrationStarted,
                    onAuthenticationStarted,
                    e,
                    keyType,
                    uriBase);
            return;
        }

        // The isPresent check above guarantees the request is present here, so the empty-string
        // fallback is not used on this path.
        if (KeyType.REGISTRATION.equals(keyType)) {
            createRegistrationOperationAndNotifyConsumer(
                    uafOperation.uafRequest().orElse(""),
                    onRegistrationStarted,
                    uriBase,
                    context);
        }
        else {
            createAuthenticationOperationAndNotifyConsumer(
                    uafOperation.uafRequest().orElse(""),
                    onAuthenticationStarted,
                    uriBase,
                    context);
        }
    }

    /**
     * Posts a ForwardTask rather than failing the operation directly, so the registration failure
     * reaches the operation through the dispatcher.
     */
    private void notifyRegistrationFailed(
            FingerprintEnrollOperation registrationOperation,
            FidoUafException e) {
        eventDispatcher.runOnMainThread(
                new ForwardTask(registrationOperation, e)
        );
    }

    private void createOperationNotifyConsumerAndReportError(
            Consumer<AuthenticationBuilder> onRegistrationStarted,
            Consumer<AuthenticationResult> onAuthenticationStarted,
            FidoUafException e,
            KeyType keyType,
            URI uriBase) {
        // Mirrors the branch in processRedeemedToken: DispatchConsumer and ResultConsumer6 receive
        // e, so the freshly created operation is tied to the same exception.
        if (keyType == KeyType.REGISTRATION) {
            createRegistrationOperationAndNotifyConsumer(
                    onRegistrationStarted,
                    new DispatchConsumer(this, e),
                    uriBase
            );
        }
        else {
            createAuthenticationOperationAndNotifyConsumer(onAuthenticationStarted,
                    new ResultConsumer6(this, e));
        }
    }

    /**
     * Does not resolve uriBase itself because the three-argument overload below calls
     * uriResolver.withBaseUrl before creating the operation.
     */
    private void createRegistrationOperationAndNotifyConsumer(
            String request,
            Consumer<AuthenticationBuilder> onRegistrationStarted,
            URI uriBase,
            EntrySource context) {
        createRegistrationOperationAndNotifyConsumer(
                onRegistrationStarted,
                new CallbackAdapter2(this, request, context),
                uriBase
        );
    }

    private void createAuthenticationOperationAndNotifyConsumer(
            String request,
            Consumer<AuthenticationResult> onAuthenticationStarted,
            URI uriBase,
            EntrySource context) {
        // Resolved here, unlike the registration path, because the URI goes into ResultHandler for
        // the later connection, and the operation-creating overload takes no URI.
        uriBase = uriResolver.withBaseUrl(uriBase);
        createAuthenticationOperationAndNotifyConsumer(
                onAuthenticationStarted,
                new ResultHandler(this, request, uriBase, context)
        );
    }

    /**
     * ConsumerRunnable6 is built before the operation exists, so it receives an empty
     * AtomicReference that is filled just after createTask returns; runConsumer reads the
     * reference only when it runs. If the factory ran the runnable inside createTask, the consumer
     * would receive null. The started consumer is posted only after the reference is set.
     */
    private void createAuthenticationOperationAndNotifyConsumer(
            Consumer<AuthenticationResult> onAuthenticationStarted,
            Consumer<AuthOperation> operationCreated) {
        AtomicReference<AuthOperation> reference = new AtomicReference<>();
        AuthOperation operation = operationFactory.createTask(
                new ConsumerRunnable6(operationCreated,
                        reference)
        );

        reference.set(operation);

        eventDispatcher.runOnMainThread(
                new ConsumerTask11(onAuthenticationStarted,
                        operation)
        );
    }

    /**
     * Same reference-then-set ordering as the authentication overload, with the base URI resolved
     * first and passed to createUriTask.
     */
    private void createRegistrationOperationAndNotifyConsumer(
            Consumer<AuthenticationBuilder> onRegistrationStarted,
            Consumer<FingerprintEnrollOperation> registrationOperationCreated,
            URI uriBase) {
        AtomicReference<FingerprintEnrollOperation> reference = new AtomicReference<>();
        uriBase = uriResolver.withBaseUrl(uriBase);

        FingerprintEnrollOperation operation =
            operationFactory.createUriTask(
                    uriBase,
                    new ConsumerRunner(registrationOperationCreated, reference));

        reference.set(operation);

        eventDispatcher.runOnMainThread(
                new ConsumerRunnable14(onRegistrationStarted, operation)
        );
    }

    private void runAuthenticationOperation(String request,
                                            URI uri,
                                            EntrySource context,
                                            AuthOperation operation) {
        // IOException can come from loadFirst while parsing the request into
        // AbstractTransactionInfo, or from connect; both end in the same catch. The callback
        // reuses the operation's account, selector, result and request headers, and routes success
        // to OperationSuccessListener and out-of-band errors to FailureConsumer.
        try {
            messenger.connect(
                deserializer.loadFirst(request, AbstractTransactionInfo.class),
                uri,
                AbstractAuthCallback
                    .factory()
                    .withTimeout(new UafSession(RequestDefaults.defaultRequest))
                    .withLogger(operation.getAccount())
                    .withInterceptor(operation.getAuthenticatorSelector())
                    .withBody(operation.getResult())
                    .onSuccess(new OperationSuccessListener(operation))
                    .withHeaders(
                        ErrorHandlers.createOutOfBandErrorHandler(new FailureConsumer(operation))
                    )
                    .withRetryPolicy(SharedInstance.instance())
                    .withAuth(context)
                    .withCache(operation.getRequestHeaders())
                    .build()
            );
        }
        catch (IOException e) {
            short base = (short) (KeySeed.get() ^ 0x1817);
            short step = (short) (KeySeed.get() ^ 0x5822);
            int[] chars = new int[27];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                GlyphCodec codec = GlyphCodec.of(code);
                // Each position is the codec width minus ((count * step) XOR base); the 27-slot
                // buffer bounds the length.
                chars[count] = codec.encode(codec.width(code) - (count * step ^ base));
                count++;
            }
            // The IOException text is appended to the built message and kept as the cause, while
            // the log call records the original IOException.
            FidoUafException failure = new FidoUafException(
                    new String(chars, 0, count) + e, Config.GENERAL, e);
            AppLogger.warnWithThrowable(TAG, e, failure.getMessage());

            reportAuthenticationError(operation, failure);
        }
    }

    private void runRegistrationOperation(String request,
                                          EntrySource context,
                                          FingerprintEnrollOperation registrationOperation) {
        // Success and error paths are handed to ActionRunnable2 and ErrorConsumer, both bound to
        // the same registrationOperation, so the outcome reaches the operation that started the
        // request.
        try {
            ConfigSource settings = deserializer.loadFirst(
                    request, ConfigSource.class
            );

            uafProcessor.processUafRequest(
                settings,
                registrationOperation.getRequestFactory(),
                registrationOperation.getOperation(),
                registrationOperation.getComponentFactory(),
                new ActionRunnable2(registrationOperation),
                new ErrorConsumer(registrationOperation),
                context
            );
        }
        catch (IOException e) {
            short mask = (short) (MaskSeed.get() ^ 0xffffe1f2);
            int[] chars = new int[27];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                GlyphCodec codec = GlyphCodec.of(code);
                int index = codec.width(code);
                short[] table = KeyTable.VALUES;
                // Java gives + precedence over ^, so this is index - (table[count % table.length]
                // XOR (mask + count)); the modulo cycles through KeyTable.VALUES when the text is
                // longer than the table.
                chars[count] = codec.encode(index - (table[count % table.length] ^ mask + count));
                count++;
            }
            FidoUafException failure = new FidoUafException(
                    new String(chars, 0, count) + e, Config.GENERAL, e);
            AppLogger.warnWithThrowable(TAG, e, failure.getMessage());

            notifyRegistrationFailed(registrationOperation, failure);
        }
    }

    /**
     * Fails the operation directly with the mapped error response, on the calling thread, unlike
     * reportAuthenticationError, which posts through the dispatcher.
     */
    private static void handleAuthenticationFailure(AuthOperation operation,
                                                FidoUafException e) {
        operation
            .onOperationFailed(ErrorResponses.map(e));
    }

    /**
     * Exists so the static failAuthentication can reach the dispatched error path for a given
     * processor instance.
     */
    private void finishAuthentication(FidoUafException e,
                                      AuthOperation operation) {
        reportAuthenticationError(operation, e);
    }

    private void reportAuthenticationError(AuthOperation operation,
                                           FidoUafException e) {
        eventDispatcher.runOnMainThread(new CallbackTask3(operation, e));
    }

    /**
     * Direct, undispatched counterpart of notifyRegistrationFailed, mapping the exception through
     * ErrorResponses before failing the operation.
     */
    private static void rejectRegistration(FingerprintEnrollOperation operation,
                                           FidoUafException e) {
        operation
            .onOperationFailed(ErrorResponses.map(e));
    }

    private void finishRegistration(FidoUafException e,
                                    FingerprintEnrollOperation operation) {
        notifyRegistrationFailed(operation, e);
    }

    /**
     * Returns the first KeyType, in declaration order, whose wire name matches ignoring case, so a
     * name in a different case still matches. A null or unknown type matches nothing
     * (equalsIgnoreCase(null) is false), is logged at debug level and yields null, not an
     * exception.
     */
    private static KeyType resolveOperationType(String type) {
        for (KeyType keyType : KeyType.values()) {
            if (keyType.getWireName().equalsIgnoreCase(type)) {
                return keyType;
            }
        }
        short key = (short) (MaskSeed.get() ^ 0xffffe387);
        int[] chars = new int[55];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            GlyphCodec codec = GlyphCodec.of(code);
            chars[count] = FlagMixerE.decode(key, count, codec.width(code), codec);
            count++;
        }
        AppLogger.debug(TAG, new String(chars, 0, count), type);
        return null;
    }

    // Entry points used by the callback classes of this package.

    public static void completeAuthenticationWithError(AuthOperation operation,
                                                       FidoUafException e) {
        handleAuthenticationFailure(operation, e);
    }

    public static void completeRegistrationWithError(FingerprintEnrollOperation operation,
                                                     FidoUafException e) {
        rejectRegistration(operation, e);
    }

    public static void failRegistration(UafProcessor processor,
                                        FidoUafException e,
                                        FingerprintEnrollOperation operation) {
        processor.finishRegistration(e, operation);
    }

    public static void failAuthentication(UafProcessor processor,
                                          FidoUafException e,
                                          AuthOperation operation) {
        processor.finishAuthentication(e, operation);
    }

    public static void startRegistration(UafProcessor processor,
                                         String request,
                                         EntrySource context,
                                         FingerprintEnrollOperation operation) {
        processor.runRegistrationOperation(request, context, operation);
    }

    public static void startAuthentication(UafProcessor processor,
                                           String request,
                                           URI uri,
                                           EntrySource context,
                                           AuthOperation operation) {
        processor.runAuthenticationOperation(request, uri, context, operation);
    }

    /**
     * Raw Consumer types let the helper classes pass consumers without matching generics; a
     * consumer of the wrong type fails only when accept runs.
     */
    @SuppressWarnings("unchecked")
    public static void notifyWithReason(Consumer onFailure, ReasonedException e) {
        onFailure.accept(ErrorFactory2.fromThrowable(e));
    }

    @SuppressWarnings("unchecked")
    public static void invokeCallback(Consumer onRegistrationStarted, FingerprintEnrollOperation operation) {
        onRegistrationStarted.accept(operation);
    }

    @SuppressWarnings("unchecked")
    public static void acceptOperation(Consumer onAuthenticationStarted, AuthOperation operation) {
        onAuthenticationStarted.accept(operation);
    }

    /**
     * Reads the reference at call time, which is why the creating methods can set it after the
     * factory returns.
     */
    @SuppressWarnings("unchecked")
    public static void runConsumer(Consumer operationCreated, AtomicReference reference) {
        operationCreated.accept(reference.get());
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Exposes the private authenticator field to classes outside this one, such as the redeem
     * callback.
     */
    public static TokenRedeemCallback getAuthenticator(UafProcessor processor) {
        return processor.authenticator;
    }

    /**
     * Raw consumers are passed into doProcess's typed parameters through an unchecked conversion,
     * so a type mismatch is not detected here.
     */
    @SuppressWarnings("unchecked")
    public static void runPipeline(UafProcessor processor,
                                   OperationPayload payload,
                                   RegistrationOptions registrationOptions,
                                   Consumer onRegistrationStarted,
                                   Consumer onAuthenticationStarted,
                                   Consumer onFailure) {
        processor.doProcess(payload, registrationOptions, onRegistrationStarted, onAuthenticationStarted, onFailure);
    }

    /**
     * Callers must handle a null result for unknown or null names.
     */
    public static KeyType parseOperationType(String type) {
        return resolveOperationType(type);
    }

}
