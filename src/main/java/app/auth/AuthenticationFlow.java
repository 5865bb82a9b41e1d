/*
 * Configures and starts one authentication request through a fluent interface. The setters,
 * initDefaults and execute each hand an operation code to dispatchPrivate. Its remainder-selected
 * branches store a value and return this builder, delegate to a superclass setter, or run the
 * flow, and unmatched remainders go to super.invoke. Setting a PIN or password verifier marks the
 * builder configured. The execution branch checks the username and success callback, then calls
 * authenticate only when configured; authenticate assembles the request and hands it to the
 * connection listener. Otherwise it prints a message and returns without contacting the listener.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.Authentication;
import unnamed.AuthenticationResult;
import unnamed.BiometricUserVerifier;
import unnamed.DevicePasscodeUserVerifier;
import unnamed.FingerprintUserVerifier;
import unnamed.PasswordUserVerifier;
import unnamed.PinVerificationCallback;
import unnamed.RegistrationOptions;
import unnamed.RegistrationPolicy;
import unnamed.PolicyContext;
import unnamed.RequestHeaders;
import unnamed.ResponseStream;
import unnamed.RetryPolicy;
import unnamed.AuthenticatorSelector;
import unnamed.StringHelper;
import unnamed.SelectionCallback;

public class AuthenticationFlow extends ConfigBuilder30<Authentication, AuthenticationResult> implements Authentication {

    // max retry attempt
    static final int MAX_RETRIES = 3;

    // delay in second between retries
    static final long RETRY_DELAY_SECONDS = 1L;

    /**
     * The static initializer at the end of the class replaces this value. It runs after this field
     * initializer because it appears later in the text.
     */
    private static String logTag = "";

    /**
     * Required before execution; the execution branch rejects a null value with requireNonNull.
     */
    private String username;

    /**
     * Starts as the NoOpListener instance, so a request can run without a session provider being
     * set. The branch that stores a new one rejects null.
     */
    private ResponseStream sessionProvider = NoOpListener.getInstance();

    /**
     * Null until set, or until the defaults branch creates a CredentialVerifierStub.
     */
    private PinVerificationCallback pinVerifier;

    /**
     * Null until set, or until the defaults branch creates a CredentialVerifier.
     */
    private PasswordUserVerifier passwordVerifier;

    /**
     * Stored only through onSuccess, already wrapped by ConsumerAdapters. Execution throws a
     * NullPointerException while it is still null.
     */
    private Consumer<RegistrationPolicy> successCallback;

    /**
     * The branch that replaces it requires a non-null policy, so the constructor default stays
     * until a real policy is given.
     */
    private RetryPolicy retryPolicy;

    /**
     * Receives the username and the assembled request through notifyClosed.
     */
    private final ConnectionListener connectionListener;

    /**
     * Turns the session provider into the value passed to withAuth when the request is built.
     */
    private final ResultSource resultSource;

    public AuthenticationFlow(ConnectionListener connectionListener, ResultSource resultSource) {
        super(Authentication.class);
        // Both collaborators are checked here, so authenticate can use them without further null
        // checks.
        this.connectionListener = Objects.requireNonNull(connectionListener);
        this.resultSource = Objects.requireNonNull(resultSource);

        // Default policy of at most 3 retries, 1 second apart, taken from the constants above.
        this.retryPolicy = RetryPolicyBase.createDefault().maxRetries(MAX_RETRIES).delayInSeconds(RETRY_DELAY_SECONDS).build();
    }

    @Override
    public Authentication username(String username) {
        return (Authentication) dispatchPrivate(124259, username);
    }

    @Override
    public Authentication authenticatorSelector(AuthenticatorSelector authenticatorSelector) {
        return (Authentication) dispatchPrivate(226109, authenticatorSelector);
    }

    @Override
    public Authentication pinUserVerifier(PinVerificationCallback pinUserVerifier) {
        return (Authentication) dispatchPrivate(57062, pinUserVerifier);
    }

    @Override
    public Authentication passwordUserVerifier(PasswordUserVerifier passwordUserVerifier) {
        return (Authentication) dispatchPrivate(103369, passwordUserVerifier);
    }

    @Override
    public Authentication biometricUserVerifier(BiometricUserVerifier biometricUserVerifier) {
        return (Authentication) dispatchPrivate(17628, biometricUserVerifier);
    }

    public Authentication sessionProvider(ResponseStream sessionProvider) {
        return (Authentication) dispatchPrivate(92114, sessionProvider);
    }

    public Authentication retryPolicyObtainingAuthorizationProvider(RetryPolicy retryPolicy) {
        return (Authentication) dispatchPrivate(265812, retryPolicy);
    }

    @Override
    public Authentication fingerprintUserVerifier(FingerprintUserVerifier fingerprintUserVerifier) {
        return (Authentication) dispatchPrivate(261325, fingerprintUserVerifier);
    }

    @Override
    public Authentication devicePasscodeUserVerifier(DevicePasscodeUserVerifier devicePasscodeUserVerifier) {
        return (Authentication) dispatchPrivate(209056, devicePasscodeUserVerifier);
    }

    @Override
    public RequestHeaders requestHeaders(RegistrationOptions registrationOptions) {
        return (RequestHeaders) dispatchPrivate(126776, registrationOptions);
    }

    @Override
    public void initDefaults() {
        dispatchPrivate(8694);
    }

    /**
     * The request carries an AUTHENTICATE session and an account selector for the username. It
     * also carries a component set built from the current PIN and password verifiers plus the
     * reporter, cache and provider values. The rest are the auth source derived from
     * sessionProvider, the success callback, an in-band error handler wrapping errorHandler, and
     * the retry policy. The verifiers are read from the fields at call time, which is why defaults
     * are filled first.
     */
    private void authenticate(String username, ResponseStream sessionProvider, Consumer<RegistrationPolicy> successCallback,
                              Consumer<AuthenticationResult> errorHandler) {
        connectionListener.notifyClosed(username, AbstractAuthCallback.factory()
                    .withTimeout(new UafSession(RequestType.AUTHENTICATE))
                    .withInterceptor(factory)
                    .withLogger(new AccountSelector(username))
                    .withBody(ComponentFactory.createFactory()
                            .withPinVerifier(pinVerifier)
                            .withPasswordVerifier(passwordVerifier)
                            .withReporter(reporter)
                            .withCache(cache)
                            .withProvider(provider)
                            .build())
                    .withAuth(resultSource.fromStream(sessionProvider))
                    .withCache(config)
                    .onSuccess(successCallback)
                    .withHeaders(InBandErrorHandlers.createInBandErrorHandler(errorHandler))
                    .withRetryPolicy(retryPolicy)
                    .build());
    }

    /**
     * Passes its three arguments unchanged to the static dispatcher under its own operation code.
     */
    private static void applyUsernameTo(String username, PolicyContext requestContext, SelectionCallback usernameBuilder) {
        dispatchStatic(31869, username, requestContext, usernameBuilder);
    }

    @Override
    public void execute() {
        dispatchPrivate(183099);
    }

    @Override
    public Authentication onSuccess(Consumer<RegistrationPolicy> onSuccess) {
        // Unlike the other setters, this one bypasses the dispatcher. It checks for null before
        // wrapping and does not mark the builder configured.
        successCallback = ConsumerAdapters.asConsumer(Objects.requireNonNull(onSuccess));
        return this;
    }

    public static Object dispatchStatic(int op, Object... p) {
        // Uses the same remainder scheme as the instance dispatcher, but unmatched remainders
        // return null instead of reaching a superclass.
        switch (op % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 9:
                // This branch re-enters dispatchStatic through applyUsernameTo, using that
                // method's own code.
                applyUsernameTo((String) p[0], (PolicyContext) p[1], (SelectionCallback) p[2]);
                return null;
            case 13: {
                String username = (String) p[0];
                PolicyContext requestContext = (PolicyContext) p[1];
                ((SelectionCallback) p[2]).username(username);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry that forwards the username, request context and callback to the static
     * dispatcher.
     */
    public static void applyUsername(String username, PolicyContext requestContext, SelectionCallback usernameBuilder) {
        dispatchStatic(5801, username, requestContext, usernameBuilder);
    }

    private Object dispatchPrivate(int op, Object... p) {
        int index = op % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (index) {
            case 6:
                // Superclass defaults run first. After that only missing verifiers are filled, so
                // a verifier set earlier is kept.
                super.initDefaults();
                if (pinVerifier == null) {
                    pinVerifier = new CredentialVerifierStub();
                }
                if (passwordVerifier == null) {
                    passwordVerifier = new CredentialVerifier();
                }
                return null;
            case 221:
                // The selector, biometric, device-passcode, fingerprint and options values are
                // stored by superclass setters, and their return value is passed back as the
                // result.
                return super.setFactory((AuthenticatorSelector) p[0]);
            case 252:
                return super.setReporter((BiometricUserVerifier) p[0]);
            case 544:
                return super.setCache((DevicePasscodeUserVerifier) p[0]);
            case 651: {
                AppLogger.info(logTag, ProbeUtil.decodeString("", (short) (ConstantsC.nextInt() ^ 0xffff9ee5)), new Object[0]);
                // The superclass parameter checks run before the local ones, so their failures are
                // reported first.
                super.checkProvidedParameters();
                // A missing username throws a NullPointerException whose message comes from
                // ReflectionRunner.decode.
                Objects.requireNonNull(username, ReflectionRunner.decode("", (short) (KeyProviderC.nextInt() ^ 0xffff95d7)));
                // This local copy is used only for the null check; authenticate later reads the
                // field itself.
                Consumer<RegistrationPolicy> callback = successCallback;
                // decodes the message for a missing success callback
                short base = (short) (SeedGenerator.getIntValue() ^ 0x7f1a);
                short step = (short) (SeedGenerator.getIntValue() ^ 0x7795);
                int[] codePoints = new int[14];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int encoded = cursor.nextChar();
                    CodePointType type = CodePointType.of(encoded);
                    int value = type.width(encoded);
                    short[] keys = KeyTable.keys;
                    // Each entry is the width value minus the KeyTable entry XORed with count *
                    // step + base, where addition binds before XOR.
                    codePoints[count] = type.encode(value - (keys[count % keys.length] ^ count * step + base));
                    count++;
                }
                Objects.requireNonNull(callback, new String(codePoints, 0, count));
                // This class sets configured only in the PIN and password verifier branches.
                if (configured) {
                    // initDefaults runs immediately before authenticate, so the verifier fields
                    // that authenticate reads have been filled.
                    initDefaults();
                    authenticate(username, sessionProvider, successCallback, errorHandler);
                    return null;
                }
                // decodes and reports the message for an incomplete configuration
                short seed = (short) (SeedGenerator.getIntValue() ^ 0x4c38);
                int[] messageCodePoints = new int[149];
                CharCursor messageCursor = new CharCursor("");
                int length = 0;
                while (messageCursor.hasNext()) {
                    int encoded = messageCursor.nextChar();
                    CodePointType type = CodePointType.of(encoded);
                    int value = type.width(encoded);
                    short[] keys = KeyTable.keys;
                    // Here the key entry is XORed with seed + seed + length and the width value is
                    // added, the reverse of the subtracting loops. For example, with seed s at
                    // position 2 the XOR operand is 2s + 2.
                    messageCodePoints[length] = type.encode((keys[length % keys.length] ^ seed + seed + length) + value);
                    length++;
                }
                // The message is printed and the branch returns null without calling authenticate.
                StringHelper.printCodePoints(0, length, messageCodePoints);
                return null;
            }
            case 685:
                return super.setProvider((FingerprintUserVerifier) p[0]);
            case 2009: {
                PasswordUserVerifier verifier = (PasswordUserVerifier) p[0];
                Objects.requireNonNull(verifier);
                passwordVerifier = verifier;
                // Storing a password or PIN verifier is what lets execution proceed to
                // authenticate.
                configured = true;
                return this;
            }
            case 2038: {
                PinVerificationCallback verifier = (PinVerificationCallback) p[0];
                Objects.requireNonNull(verifier);
                pinVerifier = verifier;
                configured = true;
                return this;
            }
            case 2248:
                return super.setConfig((RegistrationOptions) p[0]);
            case 2276: {
                RetryPolicy policy = (RetryPolicy) p[0];
                // A null policy is rejected here, so the constructor default is never replaced by
                // null.
                Objects.requireNonNull(policy);
                retryPolicy = policy;
                return this;
            }
            case 2338: {
                ResponseStream stream = (ResponseStream) p[0];
                // A null stream is rejected, so the NoOpListener default is only ever replaced by
                // a real provider.
                Objects.requireNonNull(stream);
                sessionProvider = stream;
                return this;
            }
            case 2627: {
                String name = (String) p[0];
                Objects.requireNonNull(name);
                this.username = name;
                return this;
            }
            default:
                // Unmatched remainders go to the superclass invoke with the reduced index.
                return super.invoke(index, p);
        }
    }

    @Override
    public Object invoke(int op, Object... p) {
        return dispatchPrivate(op, p);
    }

    // decodes the tag used for log output
    static {
        short seed = (short) (KeyProvider5.getIntValue() ^ 0xffffa9ea);
        int[] codePoints = new int[21];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int encoded = cursor.nextChar();
            CodePointType type = CodePointType.of(encoded);
            int value = type.width(encoded);
            short[] keys = KeyTable.keys;
            // Each code point is the width value minus the KeyTable entry XORed with seed + index.
            // The 21-slot array bounds the tag length.
            codePoints[index] = type.encode(value - (keys[index % keys.length] ^ seed + index));
            index++;
        }
        logTag = new String(codePoints, 0, index);
    }
}
