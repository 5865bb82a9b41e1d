/*
 * Configures and starts authenticator registration. Fluent setters record the user name, server
 * URI, device information, enrollers, verifiers, policy, flags and callbacks, and the validating
 * case of dispatch checks them and hands a built RemoteConfig2 to the RequestProcessor. Apart from
 * onError, each public method forwards to the private dispatch with a fixed code, and the switch
 * there holds the real logic. Codes the switch does not handle go to the ConfigBuilder30
 * superclass. Setters have to run before registration, which reads the shared fields at that
 * moment. Failures come back through a wrapped consumer, and dispatchOnFailure decides whether to
 * queue cleanup tasks or report the error directly.
 */
package app.auth;

import java.net.URI;
import java.util.Objects;
import java.util.function.Consumer;

import unnamed.PasswordEnroller;
import unnamed.StringDecoderG;
import unnamed.ByteMixer;
import unnamed.ClientResponse;
import unnamed.CharDecoderD;
import unnamed.RequestContext;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.DevicePasscodeUserVerifier;
import unnamed.AuthenticationOptions;
import unnamed.CharDecoderF;
import unnamed.AuthenticatorStore;
import unnamed.PinEnroller;
import unnamed.RequestHeaders;
import unnamed.BiometricUserVerifier;
import unnamed.FlagMixerE;
import unnamed.CodePointWriter;
import unnamed.AuthenticatorSelector;
import unnamed.FingerprintUserVerifier;
import unnamed.RegistrationOptions;
import unnamed.RegistrationPolicy;

/**
 * Implements AuthenticationOptions itself, so the setter cases of dispatch return this for
 * chaining.
 */
public class AuthenticationBuilder extends ConfigBuilder30<AuthenticationOptions, ClientResponse> implements AuthenticationOptions {

    /**
     * Log tag used by the validating case of dispatch; it is filled once by the static initializer
     * below.
     */
    private static String TAG;

    private final RequestProcessor registrar;
    private final ServerUrlResolver userVerifierFactory;
    private final AttestationFactory2 factory2;
    private final AuthenticatorStore authenticatorStore;
    private final Dispatcher dispatcher;
    private final TaskExecutor executor;
    private String username;
    private URI serverUri;
    private RequestContext deviceInfo;
    private PinEnroller pinEnrollerRef;
    private PasswordEnroller passwordEnrollerRef;
    /**
     * These flags go into RemoteConfig2 at registration: invalidateOnNewOs to withFlagA,
     * devicePasscodeAllowed to withFlagB, class2SensorsAllowed to withFlagC and strongBoxAllowed
     * to withFlagD. The first and second of these fields start as true, and the other two start as
     * false.
     */
    private boolean invalidateOnNewOs = true;
    private boolean strongBoxAllowed = true;
    private boolean devicePasscodeAllowed;
    private boolean class2SensorsAllowed;
    /**
     * Becomes true only when a PIN or password enroller is set explicitly. The defaults filled in
     * by case 6 leave it false, so registration then also needs configured to be true.
     */
    private boolean credentialsSet;
    private Runnable successCallback;
    /**
     * Starts as the NoOpAuthenticator instance, so register always receives a non-null policy
     * unless case 229 is bypassed.
     */
    private RegistrationPolicy authorization = NoOpAuthenticator.getInstance();

    static {
        TAG = "";
        // Each code point read is decoded with this key and its index and stored in at most 19
        // slots; a longer input would overflow the array.
        short key = (short) (SeedProvider.seed() ^ 0x39ba);
        int[] chars = new int[19];
        EncodedStringReader reader = new EncodedStringReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[i] = CharDecoderE.decode(key, i, codec.width(codePoint), codec);
            i++;
        }
        TAG = new String(chars, 0, i);
    }

    public AuthenticationBuilder(RequestProcessor registrar,
                                 AttestationFactory2 factory2,
                                 AuthenticatorStore authenticatorStore,
                                 ServerUrlResolver userVerifierFactory,
                                 Dispatcher dispatcher,
                                 TaskExecutor executor) {
        super(AuthenticationOptions.class);
        // All six collaborators are mandatory. Objects.requireNonNull fails at construction with a
        // NullPointerException rather than later during registration.
        this.registrar = Objects.requireNonNull(registrar);
        this.userVerifierFactory = Objects.requireNonNull(userVerifierFactory);
        this.factory2 = Objects.requireNonNull(factory2);
        this.authenticatorStore = Objects.requireNonNull(authenticatorStore);
        this.dispatcher = Objects.requireNonNull(dispatcher);
        this.executor = Objects.requireNonNull(executor);
    }

    /**
     * Each setter forwards its argument to dispatch with a fixed code; the matching case checks
     * and stores the value.
     */
    public AuthenticationOptions username(String username) {
        return (AuthenticationOptions) dispatch(28693, username);
    }

    public AuthenticationOptions onSuccess(Runnable runnable) {
        return (AuthenticationOptions) dispatch(80137, runnable);
    }

    /**
     * Creates a new AuthenticatorSelectionFlow for this registration from the factory, both
     * enrollers and the error consumer. It then builds the component set from the flow's PIN and
     * password credential sources plus the reporter, cache and provider values, and passes all of
     * it to the registrar. The consumer given to the registrar is wrapped, so that failure
     * handling gets the flow as well.
     */
    private void register(String username, RemoteConfig2 remoteConfig,
                          RegistrationPolicy policy, Runnable runnable,
                          Consumer<ClientResponse> consumer) {
        final AuthenticatorSelectionFlow flow = factory2.create(factory, pinEnrollerRef,
                passwordEnrollerRef, consumer);

        registrar.register(username, remoteConfig, flow, ComponentFactory.createFactory().withPinVerifier(flow.pinCredentialsSource()).withPasswordVerifier(flow.passwordCredentialsSource()).withReporter(reporter).withCache(cache).withProvider(provider).build(), policy, runnable, createWrappedOnOperationFailed(consumer, flow));
    }

    public AuthenticationOptions pinEnroller(PinEnroller pinEnroller) {
        return (AuthenticationOptions) dispatch(184482, pinEnroller);
    }

    public AuthenticationOptions passwordEnroller(PasswordEnroller passwordEnroller) {
        return (AuthenticationOptions) dispatch(13589, passwordEnroller);
    }

    @Override
    public AuthenticationOptions onError(Consumer<ClientResponse> consumer) {
        return super.onError(consumer);
    }

    /**
     * Packs this builder, the flow and the original consumer into a CallbackConsumer, so the
     * failure path can look at the flow's state.
     */
    private Consumer<ClientResponse> createWrappedOnOperationFailed(final Consumer<ClientResponse> consumer, final AuthenticatorSelectionFlow flow) {
        return new CallbackConsumer(this, flow, consumer);
    }

    /**
     * Chooses the reporting path from the flow's state. A finished flow gets a ConsumerTask on the
     * executor. A flow whose selection is done gets a ConsumerRunnable16. A flow still selecting
     * reports through its error consumer on the calling thread.
     */
    void dispatchOnFailure(final AuthenticatorSelectionFlow flow, final Consumer consumer, final ClientResponse clientResponse) {
        if (flow.isFinished()) {
            executor.execute(new ConsumerTask(this, flow, consumer, clientResponse));
        } else if (flow.isSelectionDone()) {
            executor.execute(new ConsumerRunnable16(this, flow, consumer, clientResponse));
        } else {
            flow.invokeErrorConsumerIfNotAlreadyInvoked(consumer, clientResponse);
        }
    }

    /**
     * Deletes the authenticator stored for the field username, not a parameter, and then posts a
     * GuardedRunnable to the main thread. The delete call returns before the notification is
     * queued.
     */
    void deleteAndNotify(final AuthenticatorSelectionFlow flow, final Consumer consumer,
                                 final ClientResponse clientResponse) {
        short base = (short) (SeedSource.nextInt3() ^ 0xffffbd44);
        short step = (short) (SeedSource.nextInt3() ^ 0xffff9c88);
        int[] chars = new int[9];
        EncodedStringReader reader = new EncodedStringReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Java groups the subtrahend as ((i * step) ^ base). For example, at i = 2 with step 3
            // the value xored with base is 6.
            chars[i] = codec.encode(codec.width(codePoint) - (i * step ^ base));
            i++;
        }
        authenticatorStore.deleteAuthenticator(username, new String(chars, 0, i));
        dispatcher.runOnMainThread(new GuardedRunnable(flow, consumer, clientResponse));
    }

    /**
     * Static no-cleanup path: reports the response through the flow's error consumer without
     * touching the authenticator store.
     */
    static void invokeErrorIfNotInvoked(final AuthenticatorSelectionFlow flow, final Consumer consumer,
                                                final ClientResponse clientResponse) {
        flow.invokeErrorConsumerIfNotAlreadyInvoked(consumer, clientResponse);
    }

    /**
     * Same order as deleteAndNotify: delete first, then post to the main thread. Here the
     * identifier comes from TextDecoder.decode and the posted task is a DeliverErrorTask.
     */
    void deleteAndDeliverError(final AuthenticatorSelectionFlow flow,
                                       final Consumer consumer,
                                       final ClientResponse clientResponse) {
        authenticatorStore.deleteAuthenticator(username, TextDecoder.decode("", (short) (KeySeed.seed() ^ 0xffffb108)));
        dispatcher.runOnMainThread(new DeliverErrorTask(flow, consumer, clientResponse));
    }

    /**
     * Same reporting as invokeErrorIfNotInvoked, but private to this class.
     */
    private static void invokeErrorOnlyFallback(final AuthenticatorSelectionFlow flow,
                                                final Consumer consumer,
                                                final ClientResponse clientResponse) {
        flow.invokeErrorConsumerIfNotAlreadyInvoked(consumer, clientResponse);
    }

    public AuthenticationOptions serverUrl(URI url) {
        return (AuthenticationOptions) dispatch(37088, url);
    }

    public AuthenticationOptions authorizationProvider(final RegistrationPolicy authProvider) {
        return (AuthenticationOptions) dispatch(194261, authProvider);
    }

    public AuthenticationOptions biometricUserVerifier(BiometricUserVerifier reporter) {
        return (AuthenticationOptions) dispatch(84237, reporter);
    }

    public AuthenticationOptions devicePasscodeUserVerifier(DevicePasscodeUserVerifier cache) {
        return (AuthenticationOptions) dispatch(264081, cache);
    }

    public AuthenticationOptions fingerprintUserVerifier(FingerprintUserVerifier provider) {
        return (AuthenticationOptions) dispatch(6478, provider);
    }

    @Override
    public RequestHeaders requestHeaders(RegistrationOptions config) {
        return (RequestHeaders) dispatch(149944, config);
    }

    /**
     * The boolean setters autobox value, and the matching cases unbox it with a Boolean cast.
     */
    public AuthenticationOptions allowDevicePasscodeAsFallback(boolean value) {
        return (AuthenticationOptions) dispatch(34909, value);
    }

    public AuthenticationOptions allowStrongBox(boolean value) {
        return (AuthenticationOptions) dispatch(139168, value);
    }

    public AuthenticationOptions allowClass2Sensors(boolean value) {
        return (AuthenticationOptions) dispatch(197082, value);
    }

    public AuthenticationOptions invalidateOnNewOsBiometrics(boolean value) {
        return (AuthenticationOptions) dispatch(157810, value);
    }

    public AuthenticationOptions authenticatorSelector(AuthenticatorSelector factory) {
        return (AuthenticationOptions) dispatch(249278, factory);
    }

    public AuthenticationOptions deviceInformation(RequestContext deviceInfo) {
        return (AuthenticationOptions) dispatch(211945, deviceInfo);
    }

    @Override
    public void initDefaults() {
        dispatch(283814);
    }

    @Override
    public void execute() {
        dispatch(269979);
    }

    /**
     * Lets callers route by operation code directly; the code is reduced before the switch, just
     * as for the named methods.
     */
    @Override
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }

    // Routes every builder operation by its reduced operation code.
    private Object dispatch(int i, Object... os) {
        // The code is the remainder of i divided by EntropySource.nextInt2() ^ 0x512bda34. Java's
        // % keeps the sign of i, so a negative i gives zero or a negative code, which matches no
        // case and falls to the superclass.
        int code = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (code) {
            // Runs the superclass defaults first and then fills only the enrollers that are still
            // null, so enrollers set explicitly survive. This case does not set credentialsSet.
            case 6:
                super.initDefaults();
                if ((pinEnrollerRef == null)) {
                    pinEnrollerRef = new PinEnrollmentCallback();
                }
                if ((passwordEnrollerRef == null)) {
                    passwordEnrollerRef = new UnsupportedPasswordEnroller();
                }
                return null;
            case 154:
                // Unboxing throws a NullPointerException if os[0] is null. The public boolean
                // setters always box a real value.
                class2SensorsAllowed = (Boolean) os[0];
                return this;
            case 157:
                devicePasscodeAllowed = (Boolean) os[0];
                return this;
            case 160:
                strongBoxAllowed = (Boolean) os[0];
                return this;
            // The selector, the three verifiers and the registration config are stored by
            // superclass setters, and their return value is passed back unchanged.
            case 222:
                return super.setFactory((AuthenticatorSelector) os[0]);
            // A null policy is not an instance of Unsupported, so it reaches requireNonNull and
            // throws. An Unsupported policy is refused through CodePointWriter.fail, returns null
            // and leaves authorization unchanged.
            case 229: {
                RegistrationPolicy policy = (RegistrationPolicy) os[0];
                if (!(policy instanceof RegistrationPolicy.Unsupported)) {
                    Objects.requireNonNull(policy);
                    authorization = policy;
                    return this;
                }
                short key = (short) (SeedProvider.seed() ^ 0x5122);
                int[] message = new int[68];
                EncodedStringReader reader = new EncodedStringReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    message[length] = FlagMixerE.mix(key, key, length, codec.width(codePoint), codec);
                    length++;
                }
                CodePointWriter.fail(0, length, message);
                return null;
            }
            case 253:
                return super.setReporter((BiometricUserVerifier) os[0]);
            case 537: {
                // Device information set here is not used on its own. At registration it is passed
                // to OptionalOrElse2.orElse together with the store's device information.
                RequestContext context = (RequestContext) os[0];
                Objects.requireNonNull(context);
                deviceInfo = context;
                return this;
            }
            case 545:
                return super.setCache((DevicePasscodeUserVerifier) os[0]);
            // Validation and registration. This case logs under TAG, lets the superclass check its
            // parameters, and then requires a user name and a success callback before anything
            // else.
            case 651: {
                String tag = TAG;
                Object[] logArgs = new Object[0];
                short logKey = (short) (SeedSource.nextInt3() ^ 0xffffb26a);
                int[] logMessage = new int[28];
                EncodedStringReader logReader = new EncodedStringReader("");
                int logLength = 0;
                while (logReader.hasNext()) {
                    int codePoint = logReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    logMessage[logLength] = codec.encode(ByteMixer.mix(logKey, logKey, logKey, logLength, codec.width(codePoint)));
                    logLength++;
                }
                StringDecoderG.log(logMessage, 0, logLength, tag, logArgs);
                super.checkProvidedParameters();
                String name = username;
                short usernameBase = (short) (MaskSeed.seed() ^ 0xd58);
                short usernameStep = (short) (MaskSeed.seed() ^ 0x3401);
                int[] usernameMessage = new int[13];
                EncodedStringReader usernameReader = new EncodedStringReader("");
                int usernameLength = 0;
                while (usernameReader.hasNext()) {
                    int codePoint = usernameReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    short[] table = KeyTable.values;
                    usernameMessage[usernameLength] = codec.encode(value - (table[usernameLength % table.length] ^ usernameLength * usernameStep + usernameBase));
                    usernameLength++;
                }
                // Throws a NullPointerException with the message built above when no user name was
                // set. The message is built even when the name is present.
                Objects.requireNonNull(name, new String(usernameMessage, 0, usernameLength));
                Runnable callback = successCallback;
                short callbackKey = (short) (SeedProvider.seed() ^ 0x39a7);
                int[] callbackMessage = new int[14];
                EncodedStringReader callbackReader = new EncodedStringReader("");
                int callbackLength = 0;
                while (callbackReader.hasNext()) {
                    int codePoint = callbackReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    short[] table = KeyTable.values;
                    callbackMessage[callbackLength] = codec.encode((table[callbackLength % table.length] ^ callbackKey + callbackKey + callbackLength) + value);
                    callbackLength++;
                }
                // The same check for the success callback, with its own message of at most 14 code
                // points.
                Objects.requireNonNull(callback, new String(callbackMessage, 0, callbackLength));
                // Registration needs an enroller set explicitly or the configured flag. For
                // example, with only the user name and callback set and configured false, this
                // branch fails through StringHelper.fail and returns null without calling the
                // registrar.
                if ((!credentialsSet && !configured)) {
                    short verifierKey = (short) (KeySeed.seed() ^ 0xffffaf93);
                    int[] verifierMessage = new int[141];
                    EncodedStringReader verifierReader = new EncodedStringReader("");
                    int verifierLength = 0;
                    while (verifierReader.hasNext()) {
                        int codePoint = verifierReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        verifierMessage[verifierLength] = codec.encode(CharDecoderF.decode(verifierKey, verifierKey, verifierKey, verifierLength, codec.width(codePoint)));
                        verifierLength++;
                    }
                    StringHelper.fail(0, verifierLength, verifierMessage);
                    return null;
                }
                // Registration proceeds only when the value combined from the store's device
                // information and deviceInfo is non-null.
                final RequestContext context = (RequestContext) OptionalOrElse2.orElse(authenticatorStore.deviceInformation(), deviceInfo);
                if (context != null) {
                    // The resolved URI is written back into serverUri. Defaults are then applied
                    // and the flag combination checked before register reads those fields.
                    serverUri = userVerifierFactory.resolveUri(serverUri);
                    initDefaults();
                    checkFlags(devicePasscodeAllowed, invalidateOnNewOs, class2SensorsAllowed);
                    // The error consumer passed to register is errorHandler, which register wraps
                    // together with the flow.
                    register(username, RemoteConfig2.getDefault()
                            .withUri(serverUri)
                            .withAuth(context)
                            .withFlagC(class2SensorsAllowed)
                            .withFlagB(devicePasscodeAllowed)
                            .withFlagD(strongBoxAllowed)
                            .withFlagA(invalidateOnNewOs)
                            .withPolicy(config)
                            .build(), authorization, successCallback, errorHandler);
                    return null;
                }
                // No device information is available from either source, so this fails with the
                // message built below and returns null; nothing is registered.
                short deviceKey = (short) (SeedSource.nextInt3() ^ 0xffff9154);
                int[] deviceMessage = new int[96];
                EncodedStringReader deviceReader = new EncodedStringReader("");
                int deviceLength = 0;
                while (deviceReader.hasNext()) {
                    int codePoint = deviceReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    deviceMessage[deviceLength] = CharDecoderD.decode(deviceKey, deviceLength, codec.width(codePoint), codec);
                    deviceLength++;
                }
                StringHelper.fail(0, deviceLength, deviceMessage);
                return null;
            }
            case 686:
                return super.setProvider((FingerprintUserVerifier) os[0]);
            case 1426:
                invalidateOnNewOs = (Boolean) os[0];
                return this;
            // The success callback is rejected at set time if it is null, and the validating case
            // checks it again.
            case 1945: {
                Runnable runnable = (Runnable) os[0];
                Objects.requireNonNull(runnable);
                successCallback = runnable;
                return this;
            }
            // Setting either enroller marks credentialsSet, which satisfies the credential check
            // in the validating case.
            case 2005: {
                PasswordEnroller enroller = (PasswordEnroller) os[0];
                Objects.requireNonNull(enroller);
                passwordEnrollerRef = enroller;
                credentialsSet = true;
                return this;
            }
            case 2034: {
                PinEnroller enroller = (PinEnroller) os[0];
                Objects.requireNonNull(enroller);
                pinEnrollerRef = enroller;
                credentialsSet = true;
                return this;
            }
            case 2248:
                return super.setConfig((RegistrationOptions) os[0]);
            // The URI is stored as given; resolution through userVerifierFactory happens only at
            // registration.
            case 2336: {
                URI uri = (URI) os[0];
                Objects.requireNonNull(uri);
                serverUri = uri;
                return this;
            }
            case 2629: {
                String name = (String) os[0];
                Objects.requireNonNull(name);
                username = name;
                return this;
            }
            // The superclass receives the code that has already been reduced, not the original i.
            default:
                return super.invoke(code, os);
        }
    }
}
