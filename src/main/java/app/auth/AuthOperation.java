/*
 * Collects authentication settings through a fluent AuthBuilder: PIN, password, fingerprint,
 * biometric and device-passcode verifiers, an account selector, request headers and a success
 * callback. execute checks these and runs the completion action. Several setters delegate to
 * ConfigBuilder30, which holds the factory, provider, reporter, cache, config, errorHandler and
 * configured flag used here. initDefaults supplies any missing PIN or password verifier and
 * assembles the ComponentFactory returned by getResult. Results come back through
 * onOperationSucceeded and onOperationFailed, and execute can run only once per instance.
 */
package app.auth;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import unnamed.AccountSelector;
import unnamed.AuthBuilder;
import unnamed.AuthenticatorSelector;
import unnamed.BiometricUserVerifier;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderF;
import unnamed.ClientResponse;
import unnamed.DevicePasscodeUserVerifier;
import unnamed.FingerprintUserVerifier;
import unnamed.LogHelper;
import unnamed.PasswordUserVerifier;
import unnamed.PinVerificationCallback;
import unnamed.RegistrationOptions;
import unnamed.RegistrationPolicy;
import unnamed.RequestHeaders;
import unnamed.StringDecoderG;
import unnamed.StringHelper;

public class AuthOperation extends ConfigBuilder30<AuthBuilder, ClientResponse> implements AuthBuilder {

    /**
     * Run only by an execute that passes its checks while configured; required to be non-null at
     * construction.
     */
    private final Runnable completionAction;
    /**
     * getAndSet makes the once-only check atomic, so a second execute, even from another thread,
     * throws IllegalStateException.
     */
    private final AtomicBoolean executed = new AtomicBoolean(false);
    /**
     * Default selector until accountSelector replaces it; that setter rejects null.
     */
    private AccountSelector accountHolder = new AccountSelector2(this, null);
    private PinVerificationCallback pinVerifier;
    private PasswordUserVerifier passwordVerifier;
    private Consumer<RegistrationPolicy> successCallback;
    private ComponentFactory componentFactory;

    public AuthOperation(Runnable completionAction) {
        super(AuthBuilder.class);
        this.completionAction = Objects.requireNonNull(completionAction);
    }

    public AccountSelector getAccount() {
        AccountSelector selector = accountHolder;
        Objects.requireNonNull(selector);
        // Each call returns a new AccountSelector3 wrapping the current selector.
        return new AccountSelector3(selector);
    }

    @Override
    public AuthBuilder authenticatorSelector(AuthenticatorSelector selector) {
        return super.setFactory(selector);
    }

    public AuthenticatorSelector getAuthenticatorSelector() {
        return factory;
    }

    @Override
    public AuthBuilder pinUserVerifier(PinVerificationCallback verifier) {
        this.pinVerifier = Objects.requireNonNull(verifier);
        // Setting a PIN or password verifier marks the builder as configured, which execute
        // requires before it runs the completion action.
        configured = true;
        return this;
    }

    @Override
    public AuthBuilder passwordUserVerifier(PasswordUserVerifier verifier) {
        this.passwordVerifier = Objects.requireNonNull(verifier);
        configured = true;
        return this;
    }

    @Override
    public AuthBuilder fingerprintUserVerifier(FingerprintUserVerifier candidate) {
        return super.setProvider(candidate);
    }

    @Override
    public AuthBuilder biometricUserVerifier(BiometricUserVerifier candidate) {
        return super.setReporter(candidate);
    }

    @Override
    public AuthBuilder devicePasscodeUserVerifier(DevicePasscodeUserVerifier candidate) {
        return super.setCache(candidate);
    }

    @Override
    public AuthBuilder accountSelector(AccountSelector selector) {
        this.accountHolder = Objects.requireNonNull(selector);
        return this;
    }

    @Override
    public AuthBuilder onSuccess(Consumer<RegistrationPolicy> successCallback) {
        Objects.requireNonNull(successCallback);
        // Stores the result of ConsumerWrapper.wrap, not the consumer passed in.
        this.successCallback = ConsumerWrapper.wrap(successCallback);
        return this;
    }

    @Override
    public RequestHeaders requestHeaders(RegistrationOptions options) {
        return super.setConfig(options);
    }

    @Override
    public void execute() {
        // The log message is assembled and written before any checks, so it appears even when the
        // call is repeated or fails.
        short logKey = (short) (ShiftSource.nextInt() ^ 0x376e);
        int[] logChars = new int[39];
        CharCursor logCursor = new CharCursor("");
        int logCount = 0;
        while (logCursor.hasNext()) {
            int codePoint = logCursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            logChars[logCount] = StringDecoderG.decode(logKey, logCount, type.width(codePoint), type);
            logCount++;
        }
        LogHelper.log(logChars, 0, logCount, decodedText, new Object[0]);
        // The flag is set before the parameter checks, so an execute that fails validation cannot
        // be retried on this instance.
        if (executed.getAndSet(true)) {
            short key = (short) (RandomSource.nextInt() ^ 0xffff80fc);
            short mask = (short) (RandomSource.nextInt() ^ 0xffffd3ab);
            int[] chars = new int[53];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                chars[count] = CharDecoder.decode(key, count, type.width(codePoint), mask, type);
                count++;
            }
            throw new IllegalStateException(new String(chars, 0, count));
        }
        // Next come the inherited parameter checks, then a null check on successCallback that
        // throws NullPointerException with a decoded message.
        super.checkProvidedParameters();
        Objects.requireNonNull(
                successCallback,
                TextUnmasker.decode("", (short) (SaltSource.nextInt() ^ 0x6dfb),
                        (short) (SaltSource.nextInt() ^ 0x7eac))
        );
        // If nothing set configured, execute reports through StringHelper and returns without
        // running initDefaults or the completion action.
        if (configured) {
            initDefaults();
            completionAction.run();
        } else {
            short key = (short) (MaskSource.nextInt() ^ 0x1502);
            short mask = (short) (MaskSource.nextInt() ^ 0x283a);
            int[] chars = new int[149];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                chars[count] = CharDecoderA.decode(key, count, type.width(codePoint), mask, type);
                count++;
            }
            StringHelper.report(0, count, chars);
        }
    }

    @Override
    public void initDefaults() {
        // Superclass defaults are applied first; then the PIN and password fallbacks, so the
        // factory never gets null for those two verifiers.
        super.initDefaults();
        if (pinVerifier == null) {
            pinVerifier = new CredentialVerifierStub();
        }
        if (passwordVerifier == null) {
            passwordVerifier = new CredentialVerifier();
        }
        // A new factory is built on each call, replacing any earlier one.
        componentFactory = ComponentFactory.createFactory()
                .withPinVerifier(pinVerifier)
                .withPasswordVerifier(passwordVerifier)
                .withReporter(reporter)
                .withCache(cache)
                .withProvider(provider)
                .build();
    }

    public RegistrationOptions getRequestHeaders() {
        return config;
    }

    public ComponentFactory getResult() {
        return componentFactory;
    }

    public void onOperationFailed(ClientResponse error) {
        // errorHandler is inherited; the error is forwarded to it unchanged.
        errorHandler.accept(error);
    }

    public void onOperationSucceeded(RegistrationPolicy result) {
        // Expects onSuccess to have been called; execute enforces this before the operation runs.
        successCallback.accept(result);
    }

    /**
     * Set once by the static initializer below when the class loads, then passed to the log call
     * in each execute.
     */
    private static String decodedText = "";
    static {
        short key = (short) (RandomSource.nextInt() ^ 0xffffd9af);
        int[] chars = new int[30];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            // Each character comes from the key used three times, its position and the code-point
            // width, then is encoded back by its type.
            chars[count] = type.encode(CharDecoderF.decode(key, key,
                    key, count, type.width(codePoint)));
            count++;
        }
        decodedText = new String(chars, 0, count);
    }
}
