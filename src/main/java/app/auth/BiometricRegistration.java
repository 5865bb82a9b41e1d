/*
 * Sets up and starts a registration, either from an enroll response or from an app-link URI.
 * Fluent setters store flags, enrollers, verifiers, callbacks and device information. Every public
 * and private member funnels an integer code into the private handle method, whose remainder
 * against a runtime base picks the operation; codes it does not match go to the superclass. When
 * registration starts, the settings are validated, a background task parses the out-of-band
 * payload, and an authentication builder or out-of-band operation is built from the stored
 * settings. Results and errors are posted to the main thread or passed to the inherited error
 * handler.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.AuthenticationBuilder;
import unnamed.AuthenticationResult;
import unnamed.AuthenticatorSelector;
import unnamed.BiometricUserVerifier;
import unnamed.CharDecoder;
import unnamed.CharMixer;
import unnamed.CharShifter;
import unnamed.ClientResponse;
import unnamed.Config;
import unnamed.DebugLog;
import unnamed.DeviceInfoProvider;
import unnamed.DevicePasscodeUserVerifier;
import unnamed.AsmError;
import unnamed.FingerprintUserVerifier;
import unnamed.OperationFactory;
import unnamed.OutOfBandOperation;
import unnamed.OutOfBandPayloadSource;
import unnamed.FailureResult;
import unnamed.PasswordEnroller;
import unnamed.PinEnroller;
import unnamed.RegistrationBuilder;
import unnamed.RegistrationOptions;
import unnamed.RequestBuilder;
import unnamed.RequestContext;
import unnamed.StateErrors;
import unnamed.UsageErrors;

public class BiometricRegistration extends ConfigBuilder30<RegistrationBuilder, AuthenticationResult> implements RegistrationBuilder {
    /**
     * Built once in the static initializer and passed to DebugLog as the name argument when
     * registration starts.
     */
    private static String tag;

    /**
     * Copied into the authentication builder by allowClass2Sensors; defaults to false.
     */
    private boolean class2Allowed;
    private String appLinkUri;
    private String enrollResponse;
    private PinEnroller pinEnroller;
    private PasswordEnroller passwordEnroller;
    private Runnable successCallback;
    /**
     * Checked together with the other two flags by ConfigBuilder30.checkFlags before registration
     * starts, then passed on to the authentication builder.
     */
    private boolean devicePasscodeFallbackAllowed;
    /**
     * Set only when the caller supplies a PIN or password enroller. Start-up validation needs this
     * flag or the superclass's configured flag, or it raises a state error.
     */
    private boolean enrollerOverridden;
    /**
     * Caller-supplied device information, used as the fallback for the device info provider's
     * value when deviceInformation() builds the effective context.
     */
    private RequestContext deviceInfo;
    /**
     * Defaults to true, so StrongBox stays allowed unless the caller turns it off.
     */
    private boolean strongBoxAllowed = true;
    /**
     * Defaults to true, so keys are invalidated on new OS biometrics unless the caller turns this
     * off.
     */
    private boolean invalidateOnNewBiometrics = true;
    /**
     * Collaborators that are fixed at construction and required to be non-null: the out-of-band
     * operation source, payload parser, background executor, device info provider and main-thread
     * runner.
     */
    private final OperationFactory outOfBandOperationFactory;
    private final OutOfBandPayloadParser payloadParser;
    private final TaskExecutor executor;
    private final DeviceInfoProvider deviceInfoProvider;
    private final Dispatcher taskRunner;

    static {
        // Fills tag one code point at a time from the cursor. Each code mixes the character width,
        // its index times step, twice the seed, and a repeating ShiftTable entry, and the array
        // holds at most 31 codes.
        tag = "";
        short seed = (short) (KeyProviderC.nextInt() ^ 0xffffe157);
        short step = (short) (KeyProviderC.nextInt() ^ 0xffffc583);
        int[] codes = new int[31];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int raw = cursor.next();
            CharCodec codec = CharCodec.of(raw);
            int value = codec.width(raw);
            short[] shifts = ShiftTable.VALUES;
            codes[count] = codec.encode((shifts[count % shifts.length] ^ count * step + (seed + seed)) + value);
            count++;
        }
        tag = new String(codes, 0, count);
    }

    /**
     * Static bridge that lets another class run the app-link parse with a reporter consumer.
     */
    public static void $r8$lambda$Vq5mwZK6QaDOp5pRExcjUYBPQyc(BiometricRegistration registration, Consumer consumer) {
        registration.parseAppLinkPayload(consumer);
    }

    /**
     * Static bridge that lets another class run the enroll-response parse with a reporter
     * consumer.
     */
    public static void $r8$lambda$qdKh_SQs5nk8cnjTcpnZHMPYDMc(BiometricRegistration registration, Consumer consumer) {
        registration.parseEnrollResponsePayload(consumer);
    }

    /**
     * Each dependency is null-checked up front, so a missing collaborator fails at construction
     * rather than during registration.
     */
    public BiometricRegistration(OperationFactory outOfBandOperationFactory, OutOfBandPayloadParser payloadParser, DeviceInfoProvider deviceInfoProvider, TaskExecutor executor, Dispatcher taskRunner) {
        super(RegistrationBuilder.class);
        this.outOfBandOperationFactory = Objects.requireNonNull(outOfBandOperationFactory);
        this.payloadParser = Objects.requireNonNull(payloadParser);
        this.executor = Objects.requireNonNull(executor);
        this.deviceInfoProvider = Objects.requireNonNull(deviceInfoProvider);
        this.taskRunner = Objects.requireNonNull(taskRunner);
    }

    /**
     * Returns the effective device context worked out by handle: the provider's value, falling
     * back to the caller-set deviceInfo.
     */
    private RequestContext deviceInformation() {
        RequestContext value =
                (RequestContext) handle(63733);
        return value;
    }

    /**
     * Hands a prepared AuthenticationBuilder to handle, which applies every stored setting and
     * executes it.
     */
    private void executeOutOfBandRegistration(AuthenticationBuilder builder) {
        handle(66630, builder);
    }

    /**
     * Forwards an authentication result to handle, which posts it to the main thread.
     */
    private void onAuthenticationResult(AuthenticationResult result) {
        handle(81113, result);
    }

    /**
     * Parses the stored enrollResponse, reporting the payload through a ResultConsumer bound to
     * this instance and problems through the given reporter.
     */
    private void parseEnrollResponsePayload(Consumer reporter) {
        payloadParser.parseOutOfBandPayloadFromEnrollResponse(enrollResponse, new ResultConsumer(this), reporter);
    }

    /**
     * Parses the stored appLinkUri in the same way, with an OwnerConsumer bound to this instance
     * as the payload sink.
     */
    private void parseAppLinkPayload(Consumer reporter) {
        payloadParser.parseOutOfBandPayloadFromAppLinkUri(appLinkUri, new OwnerConsumer(this), reporter);
    }

    /**
     * Forwards a client response to handle, which maps it to an error for the error handler.
     */
    private void onClientResponse(ClientResponse response) {
        handle(98492, response);
    }

    /**
     * Forwards the out-of-band authentication callback to handle.
     */
    private void onOutOfBandAuthentication() {
        handle(196957);
    }

    private void onStartOutOfBandResult(FailureResult result) {
        handle(182479, result);
    }

    /**
     * Forwards a parsed payload source to handle, which builds and runs the out-of-band operation.
     */
    private void startOutOfBand(OutOfBandPayloadSource payloadSource) {
        handle(170896, payloadSource);
    }

    /**
     * Public static entry points such as this one let callback classes reach private members
     * through dispatchStatic without widening their visibility.
     */
    public static void accessExecuteOutOfBandRegistration(BiometricRegistration registration, AuthenticationBuilder builder) {
        dispatchStatic(37660, registration, builder);
    }

    public static void accessNotifyResult(BiometricRegistration registration, AuthenticationResult result) {
        dispatchStatic(5802, registration, result);
    }

    // Routes a call code (taken modulo the dispatch base) to the matching private member.
    public static Object dispatchStatic(int code, Object... args) {
        // The remainder picks the private member to call. args[0] must be the instance and
        // args[1], when present, the argument, and any unmatched remainder does nothing and
        // returns null.
        switch (code % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 9:
                ((BiometricRegistration) args[0]).onAuthenticationResult((AuthenticationResult) args[1]);
                return null;
            case 10:
                ((BiometricRegistration) args[0]).notifyResult((AuthenticationResult) args[1]);
                return null;
            case 11:
                ((BiometricRegistration) args[0]).onClientResponse((ClientResponse) args[1]);
                return null;
            case 12:
                ((BiometricRegistration) args[0]).executeOutOfBandRegistration((AuthenticationBuilder) args[1]);
                return null;
            case 14:
                ((BiometricRegistration) args[0]).onEnrollmentResult((AsmError) args[1]);
                return null;
            case 15:
                ((BiometricRegistration) args[0]).onStartOutOfBandResult((FailureResult) args[1]);
                return null;
            case 16:
                ((BiometricRegistration) args[0]).startOutOfBand((OutOfBandPayloadSource) args[1]);
                return null;
            case 18:
                ((BiometricRegistration) args[0]).onOutOfBandAuthentication();
                return null;
            default:
                return null;
        }
    }

    public static void accessOnClientResponse(BiometricRegistration registration, ClientResponse response) {
        dispatchStatic(92683, registration, response);
    }

    public static void accessOnAuthenticationResult(BiometricRegistration registration, AuthenticationResult result) {
        dispatchStatic(49241, registration, result);
    }

    /**
     * Forwards an enrollment result to handle, which ends the authentication flow without reading
     * the result.
     */
    private void onEnrollmentResult(AsmError result) {
        handle(272254, result);
    }

    /**
     * Forwards a result to handle, which passes it to the inherited error handler.
     */
    private void notifyResult(AuthenticationResult result) {
        handle(2920, result);
    }

    // Routes a call code (taken modulo the dispatch base) to its operation; unmatched codes go to the superclass.
    private Object handle(int code, Object... args) {
        // Every case below is keyed on this remainder. Codes that match none of the three nested
        // switches are passed to the superclass as the remainder, not the original code.
        int selector = code % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (selector) {
            // Lets the superclass set its defaults, then fills only the enrollers that are still
            // null, so enrollers set by the caller are kept.
            case 6:
                super.initDefaults();
                if (pinEnroller == null) {
                    pinEnroller = new PinEnrollmentCallback();
                }
                if (passwordEnroller == null) {
                    passwordEnroller = new UnsupportedPasswordEnroller();
                }
                return null;
            // Boolean setters store their value and return this so builder calls can be chained.
            case 155: {
                boolean value = (Boolean) args[0];
                this.class2Allowed = value;
                return this;
            }
            case 158: {
                boolean value = (Boolean) args[0];
                this.devicePasscodeFallbackAllowed = value;
                return this;
            }
            case 161: {
                boolean value = (Boolean) args[0];
                this.strongBoxAllowed = value;
                return this;
            }
            // String and object setters reject null with a NullPointerException at set time, not
            // at start-up.
            case 177: {
                String value = (String) args[0];
                this.appLinkUri = Objects.requireNonNull(value);
                return this;
            }
            // Verifier and selector setters are stored by the superclass, and its return value is
            // passed back to the caller.
            case 223: {
                AuthenticatorSelector value = (AuthenticatorSelector) args[0];
                RegistrationBuilder result = super.setFactory(value);
                return result;
            }
            case 254: {
                BiometricUserVerifier value = (BiometricUserVerifier) args[0];
                RegistrationBuilder result = super.setReporter(value);
                return result;
            }
            case 538: {
                RequestContext value = (RequestContext) args[0];
                this.deviceInfo = Objects.requireNonNull(value);
                return this;
            }
            case 546: {
                DevicePasscodeUserVerifier value = (DevicePasscodeUserVerifier) args[0];
                RegistrationBuilder result = super.setCache(value);
                return result;
            }
            case 630: {
                String value = (String) args[0];
                this.enrollResponse = Objects.requireNonNull(value);
                return this;
            }
            // Start-up path: logs, runs the superclass parameter checks, then enforces the local
            // preconditions in order before scheduling any work.
            case 651: {
                String _name_ = BiometricRegistration.tag;
                Object[] formatArgs = new Object[0];
                short logSeed = (short) (SeedGenerator.getIntValue() ^ 0x37f1);
                int[] logCodes = new int[40];
                CharCursor logCursor = new CharCursor("");
                int logCount = 0;
                while (logCursor.hasNext()) {
                    int raw = logCursor.next();
                    CharCodec codec = CharCodec.of(raw);
                    logCodes[logCount] = CharDecoder.combine(logSeed, logSeed, logCount, codec.width(raw), codec);
                    logCount++;
                }
                DebugLog.log(logCodes, 0, logCount, _name_, formatArgs);
                // Superclass checks run first, so their failures come before the local ones.
                super.checkProvidedParameters();
                // Exactly one payload source is required; with neither set, a state error is
                // raised.
                if (enrollResponse == null && appLinkUri == null) {
                    short seed = (short) (KeyProviderC.nextInt() ^ 0xffffab9e);
                    short step = (short) (KeyProviderC.nextInt() ^ 0xffffa4ba);
                    int[] message = new int[57];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int raw = cursor.next();
                        CharCodec codec = CharCodec.of(raw);
                        message[count] = CharMixer.apply(seed, count, codec.width(raw), step, codec);
                        count++;
                    }
                    StateErrors.raise(0, count, message);
                    return null;
                }
                // Setting both sources is a usage error. For example, calling enrollResponse and
                // appLinkUri on the same builder ends here.
                if (enrollResponse != null && appLinkUri != null) {
                    short seed = (short) (RandomGenerator.seedInt() ^ 0x66b9);
                    int[] message = new int[54];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int raw = cursor.next();
                        CharCodec codec = CharCodec.of(raw);
                        message[count] = codec.encode((seed ^ count) + codec.width(raw));
                        count++;
                    }
                    UsageErrors.raise(0, count, message);
                    return null;
                }
                // A missing success callback throws NullPointerException with a message from
                // MessageDecoder.
                Objects.requireNonNull(successCallback, MessageDecoder.decode("", (short) (KeyProviderE.nextInt3() ^ 0x2756),
                        (short) (KeyProviderE.nextInt3() ^ 0x115e)));
                // Without a caller-supplied enroller, the superclass must report itself
                // configured, or a state error is raised.
                if (!enrollerOverridden && !super.configured) {
                    short seed = (short) (SeedGenerator.getIntValue() ^ 0x39e4);
                    int[] message = new int[141];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int raw = cursor.next();
                        CharCodec codec = CharCodec.of(raw);
                        message[count] = CharShifter.apply(seed, count, codec.width(raw), codec);
                        count++;
                    }
                    StateErrors.raise(0, count, message);
                    return null;
                }
                // Scheduling goes ahead only if the provider or the caller supplies device
                // information; otherwise a state error follows.
                if (deviceInformation() != null) {
                    // Defaults are applied just before use, so null enrollers are filled at the
                    // latest possible point.
                    initDefaults();
                    ConfigBuilder30.checkFlags(devicePasscodeFallbackAllowed, invalidateOnNewBiometrics, class2Allowed);
                    ConsumerAdapter4 consumerAdapter = new ConsumerAdapter4(this);
                    // The enroll response is parsed on the executor when present; otherwise the
                    // app-link URI is, since the checks above leave exactly one set.
                    if (enrollResponse != null) {
                        executor.execute(new ConsumerTask5(this, consumerAdapter));
                    } else {
                        executor.execute(new ConsumerTask4(this, consumerAdapter));
                    }
                    return null;
                }
                // Reached only when no device information is available from either the provider or
                // the caller.
                short seed = (short) (KeyProviderE.nextInt3() ^ 0x2cc5);
                short step = (short) (KeyProviderE.nextInt3() ^ 0x5c2b);
                int[] message = new int[96];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int raw = cursor.next();
                    CharCodec codec = CharCodec.of(raw);
                    message[count] = codec.encode(codec.width(raw) - (count * step ^ seed));
                    count++;
                }
                StateErrors.raise(0, count, message);
                return null;
            }
            case 687: {
                FingerprintUserVerifier value = (FingerprintUserVerifier) args[0];
                RegistrationBuilder result = super.setProvider(value);
                return result;
            }
            case 1427: {
                boolean value = (Boolean) args[0];
                this.invalidateOnNewBiometrics = value;
                return this;
            }
            case 1946: {
                Runnable value = (Runnable) args[0];
                this.successCallback = Objects.requireNonNull(value);
                return this;
            }
            // Supplying either enroller also marks the enrollers as overridden, which satisfies
            // the start-up check even when the superclass is not configured.
            case 2006: {
                PasswordEnroller value = (PasswordEnroller) args[0];
                this.passwordEnroller = Objects.requireNonNull(value);
                this.enrollerOverridden = true;
                return this;
            }
            case 2035: {
                PinEnroller value = (PinEnroller) args[0];
                this.pinEnroller = Objects.requireNonNull(value);
                this.enrollerOverridden = true;
                return this;
            }
            // Request options are stored by the superclass, and its result is returned as a
            // RequestBuilder.
            case 2248: {
                RegistrationOptions value = (RegistrationOptions) args[0];
                RequestBuilder result = (RequestBuilder) super.setConfig(value);
                return result;
            }
            default:
                // Second tier of operations, reached when the first switch finds no match.
                switch (selector) {
                    case 21: {
                        // Combines the provider's current device information with the caller-set
                        // deviceInfo through OptionalFallback2.orElse.
                        RequestContext value = (RequestContext) OptionalFallback2.orElse(deviceInfoProvider.deviceInformation(), deviceInfo);
                        return value;
                    }
                    // Copies every stored setting onto the given builder, including request
                    // headers from the superclass config and the current device information. It
                    // wires errors to an EventConsumer bound to this instance and success to the
                    // stored callback, then executes.
                    case 22: {
                        ((AuthenticationBuilder) ((AuthenticationBuilder) args[0]).requestHeaders(super.config))
                                .deviceInformation(deviceInformation())
                                .allowClass2Sensors(class2Allowed)
                                .allowDevicePasscodeAsFallback(devicePasscodeFallbackAllowed)
                                .allowStrongBox(strongBoxAllowed)
                                .invalidateOnNewOsBiometrics(invalidateOnNewBiometrics)
                                .pinEnroller(pinEnroller)
                                .passwordEnroller(passwordEnroller)
                                .authenticatorSelector(super.factory)
                                .biometricUserVerifier(super.reporter)
                                .devicePasscodeUserVerifier(cache)
                                .fingerprintUserVerifier(super.provider)
                                .onError(new EventConsumer(this))
                                .onSuccess(successCallback)
                                .execute();
                        return null;
                    }
                    // Posts a TargetRunnable bound to this instance onto the main thread.
                    case 23: {
                        taskRunner.runOnMainThread(new TargetRunnable(this));
                        return null;
                    }
                    // Posts the result, wrapped in a ScheduledAction, onto the main thread so
                    // callbacks do not run on the worker.
                    case 24: {
                        AuthenticationResult result = (AuthenticationResult) args[0];
                        taskRunner.runOnMainThread(new ScheduledAction(this, result));
                        return null;
                    }
                    // Passes the result straight to the inherited error handler.
                    case 25: {
                        AuthenticationResult result = (AuthenticationResult) args[0];
                        ConsumerUtil12.accept(super.errorHandler, result);
                        return null;
                    }
                    default:
                        // Third tier, covering error mapping and the out-of-band operation;
                        // anything still unmatched goes to the superclass.
                        switch (selector) {
                            // Converts the client response with ErrorMapper before handing it to
                            // the error handler.
                            case 28: {
                                ClientResponse response = (ClientResponse) args[0];
                                ConsumerHelper22.accept(super.errorHandler, ErrorMapper.map(response));
                                return null;
                            }
                            // Builds a fresh error from BaseError2 with Config.X and a decoded
                            // name, and reports it to the error handler.
                            case 29: {
                                ConsumerHelper11.acceptValue(
                                        super.errorHandler,
                                        (AuthenticationResult) BaseError2.getInstance()
                                                .withConfig(Config.X)
                                                .withName(KeyDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x3b0b)))
                                                .build()
                                );
                                return null;
                            }
                            // The enrollment result is not inspected; any result ends the flow
                            // through onAuthenticationFinished.
                            case 30: {
                                AsmError result = (AsmError) args[0];
                                onAuthenticationFinished();
                                return null;
                            }
                            // Converts the failure with ErrorMapper and reports it to the error
                            // handler.
                            case 31: {
                                FailureResult result = (FailureResult) args[0];
                                ConsumerInvoker26.accept(super.errorHandler, ErrorMapper.map(result));
                                return null;
                            }
                            // Runs an out-of-band operation for the payload, with the superclass
                            // config as headers. Registration, authentication and error callbacks
                            // are bound to this instance.
                            case 32: {
                                OutOfBandPayloadSource payloadSource = (OutOfBandPayloadSource) args[0];
                                ((OutOfBandOperation) outOfBandOperationFactory.outOfBandOperation()
                                    .payload(payloadSource)
                                    .requestHeaders(super.config))
                                        .onRegistration(new ErrorConsumer2(this))
                                        .onAuthentication(new ResponseCallback2(this))
                                        .onError(new EventConsumer3(this))
                                        .execute();
                                return null;
                            }
                            default:
                                return super.invoke(selector, args);
                        }
                }
        }
    }

    public static void accessOnStartOutOfBandResult(BiometricRegistration registration, FailureResult result) {
        dispatchStatic(115855, registration, result);
    }

    public static void accessOnOutOfBandAuthentication(BiometricRegistration registration) {
        dispatchStatic(185362, registration);
    }

    public static void accessOnEnrollmentResult(BiometricRegistration registration, AsmError result) {
        dispatchStatic(283822, registration, result);
    }

    public static void accessStartOutOfBand(BiometricRegistration registration, OutOfBandPayloadSource payloadSource) {
        dispatchStatic(179568, registration, payloadSource);
    }

    /**
     * Forwards the end of authentication to handle.
     */
    private void onAuthenticationFinished() {
        handle(118759);
    }

    /**
     * Each public setter below forwards its argument to handle with its own code and casts the
     * returned builder.
     */
    public RegistrationBuilder allowClass2Sensors(boolean allowClass2Sensors) {
        RegistrationBuilder result =
                (RegistrationBuilder) handle(283963, allowClass2Sensors);
        return result;
    }

    public RegistrationBuilder allowDevicePasscodeAsFallback(boolean allowDevicePasscodeFallback) {
        RegistrationBuilder result =
                (RegistrationBuilder) handle(127582, allowDevicePasscodeFallback);
        return result;
    }

    public RegistrationBuilder allowStrongBox(boolean allowStrongBox) {
        RegistrationBuilder result =
                (RegistrationBuilder) handle(130481, allowStrongBox);
        return result;
    }

    public RegistrationBuilder appLinkUri(String appLinkUri) {
        RegistrationBuilder result =
                (RegistrationBuilder) handle(246337, appLinkUri);
        return result;
    }

    public RegistrationBuilder authenticatorSelector(AuthenticatorSelector ps) {
        RegistrationBuilder result =
                (RegistrationBuilder) handle(145023, ps);
        return result;
    }

    public RegistrationBuilder biometricUserVerifier(BiometricUserVerifier prompter) {
        RegistrationBuilder result =
                (RegistrationBuilder) handle(263790, prompter);
        return result;
    }

    public RegistrationBuilder deviceInformation(RequestContext deviceInfo) {
        RegistrationBuilder result =
                (RegistrationBuilder) handle(284346, deviceInfo);
        return result;
    }

    public RegistrationBuilder devicePasscodeUserVerifier(DevicePasscodeUserVerifier cache) {
        RegistrationBuilder result =
                (RegistrationBuilder) handle(20818, cache);
        return result;
    }

    public RegistrationBuilder enrollResponse(String enrollmentResponse) {
        RegistrationBuilder result =
                (RegistrationBuilder) handle(125158, enrollmentResponse);
        return result;
    }

    /**
     * Starts registration through handle; all validation and scheduling happen there.
     */
    @Override
    public void execute() {
        handle(194683);
    }

    public RegistrationBuilder fingerprintUserVerifier(FingerprintUserVerifier provider) {
        RegistrationBuilder result =
                (RegistrationBuilder) handle(35439, provider);
        return result;
    }

    public RegistrationBuilder invalidateOnNewOsBiometrics(boolean invalidateOnNewBiometrics) {
        RegistrationBuilder result =
                (RegistrationBuilder) handle(192563, invalidateOnNewBiometrics);
        return result;
    }

    /**
     * Unlike the other setters, this one goes straight to the superclass without passing through
     * handle.
     */
    public RegistrationBuilder onErrorCallback(Consumer errorHandler) {
        RegistrationBuilder result = super.onError(errorHandler);
        return result;
    }

    public RegistrationBuilder onSuccess(Runnable successCallback) {
        RegistrationBuilder result = (RegistrationBuilder) handle(30906, successCallback);
        return result;
    }

    public RegistrationBuilder passwordEnroller(PasswordEnroller passwordEnroller) {
        RegistrationBuilder result = (RegistrationBuilder) handle(146806, passwordEnroller);
        return result;
    }

    public RegistrationBuilder pinEnroller(PinEnroller pinEnroller) {
        RegistrationBuilder result = (RegistrationBuilder) handle(178691, pinEnroller);
        return result;
    }

    @Override
    public RequestBuilder requestHeaders(RegistrationOptions config) {
        RequestBuilder result = (RequestBuilder) handle(71752, config);
        return result;
    }

    /**
     * Sends superclass invoke calls back through handle, so this class's cases are tried before
     * the superclass's.
     */
    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * Routes through handle so the override also fills the default enrollers after the superclass
     * defaults.
     */
    @Override
    public void initDefaults() {
        handle(173766);
    }
}
