/*
 * Biometric authenticator that reports platform support and enrollment state and starts
 * fingerprint authentication. Interface methods pass fixed selectors to one dispatch method, which
 * reduces them modulo a runtime value from EntropySource. One case forwards to the synchronized
 * authenticateModel, which re-enters dispatch. The working case throws IllegalStateException below
 * API 30. Otherwise it logs under the static logTag, builds a BiometricAuthenticator4 from the
 * injected context, config, callback and version checker, and starts it listening. It then returns
 * a FingerprintAuthenticator4 handle wrapping this authenticator, the new one, the model and the
 * callback. Enrollment flags come from whether the keyguard reports the device as secure.
 */
package app.auth;

import java.util.Objects;

import unnamed.AuthenticationHandle;
import unnamed.Enrollment;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.StringDecoderD;

public class FingerprintAuthenticator2 implements BiometricAuthenticator2 {

    private final SignatureProvider context;
    private final BiometricHelper2 config;
    private final Dispatcher callback;
    private final ApiLevelChecker versionInfo;
    private final KeyguardChecker keyguardChecker;
    /**
     * Static initializers run in textual order, so this empty value is replaced by the static
     * block below before any instance exists.
     */
    private static String logTag = "";

    public FingerprintAuthenticator2(
        SignatureProvider context,
        BiometricHelper2 config,
        Dispatcher callback,
        ApiLevelChecker versionInfo,
        KeyguardChecker keyguardChecker
    ) {
        this.context = context;
        this.config = config;
        this.callback = callback;
        this.versionInfo = versionInfo;
        this.keyguardChecker = keyguardChecker;
    }

    // Routes each selector to the matching authenticator operation.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                ModelFactory model = (ModelFactory) args[0];
                AuthenticationCallback authCallback = (AuthenticationCallback) args[1];
                // authenticateModel already holds this monitor. Java monitors are reentrant, so
                // locking again is allowed, and two sessions cannot start concurrently on one
                // instance.
                synchronized (this) {
                    // This guard matches the OS-support case below, so authentication is attempted
                    // only where that case reports true.
                    if (!versionInfo.isApi30OrLater()) {
                        // Decodes the encoded error message
                        short seed = (short) (KeyStream.getIntValue() ^ 0xffffbaa6);
                        short step = (short) (KeyStream.getIntValue() ^ 0xffffbf40);
                        int[] chars = new int[63];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[index] = CharDecoder.decodeCodePoint(seed, index, codec.width(codePoint), step, codec);
                            index++;
                        }
                        String message = new String(chars, 0, index);
                        throw new IllegalStateException(message);
                    } else {
                        String tag = logTag;
                        // Decodes the encoded log message
                        short seed = (short) (EntropySource.nextInt2() ^ 0xffffa458);
                        short step = (short) (EntropySource.nextInt2() ^ 0xffffa7e3);
                        int[] chars = new int[38];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[index] = CharDecoderD.decodeCodePoint(seed, index, codec.width(codePoint), step, codec);
                            index++;
                        }
                        AppLogger.verbose(tag, new String(chars, 0, index));
                        // Fails fast on a null callback before it is wrapped in a SerialExecutor
                        // and also passed directly as the result target.
                        Objects.requireNonNull(this.callback);
                        BiometricAuthenticator4 biometricAuthenticator = new BiometricAuthenticator4(
                            this.context,
                            this.config,
                            new SerialExecutor(this.callback),
                            this.versionInfo,
                            this.callback
                        );
                        // Listening starts before the handle is built. The model supplies both the
                        // prompt configuration, cast to CredentialPromptInfo, and the settings.
                        biometricAuthenticator.startListening(
                            (unnamed.CredentialPromptInfo) model.getConfig(),
                            model.getSettings(),
                            authCallback
                        );
                        // The handle keeps this authenticator, the started authenticator, the
                        // model and the callback together.
                        return new FingerprintAuthenticator4<>(
                            this,
                            biometricAuthenticator,
                            model,
                            authCallback
                        );
                    }
                }
            // Hardware support is reported as true whatever the device.
            case 1552:
                return Boolean.TRUE;
            case 1553:
                return this.versionInfo.isApi30OrLater();
            case 2620:
                // The same isSecure value sets both flags, so they are either both on or both off.
                boolean isSecure = this.keyguardChecker.isDeviceSecure();
                return FingerprintEnrollmentBase.getSensor()
                    .withSecondFlag(isSecure)
                    .withFirstFlag(isSecure)
                    .buildFlags();
            case 2822:
                // Casts the raw arguments. A model that is not a ModelFactory throws
                // ClassCastException here.
                return this.authenticateModel(
                    (ModelFactory) args[0],
                    (AuthenticationCallback) args[1]
                );
            default:
                return null;
        }
    }

    @Override
    public boolean isSupportedByHardware() {
        return (boolean) this.dispatch(18928);
    }

    @Override
    public boolean isSupportedByOs() {
        return (boolean) this.dispatch(146353);
    }

    @Override
    public Enrollment userEnrollment() {
        return (Enrollment) this.dispatch(159004);
    }

    @Override
    public AuthenticationHandle authenticate(
        Object expectedModel,
        AuthenticationCallback onAuthFinishedCallback
    ) {
        return (AuthenticationHandle) this.dispatch(89702, expectedModel, onAuthFinishedCallback);
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }

    /**
     * Synchronized on this, the same monitor the working case locks again.
     */
    public synchronized AuthenticationHandle authenticateModel(
        ModelFactory expectedModel,
        AuthenticationCallback onAuthFinishedCallback
    ) {
        return (AuthenticationHandle) this.dispatch(
            263537,
            expectedModel,
            onAuthFinishedCallback
        );
    }

    static {
        // Decodes the encoded log tag
        short seed = (short) (KeyStream.getIntValue() ^ 0xffffd571);
        int[] chars = new int[37];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            chars[index] = StringDecoderD.decodeCodePoint(seed, index, codec.width(codePoint), codec);
            index++;
        }
        // Assigned once during class initialization; the 37-slot array caps the tag length.
        logTag = new String(chars, 0, index);
    }
}
