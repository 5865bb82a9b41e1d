/*
 * Runs Android BiometricPrompt authentication for two kinds of request. One is a biometric prompt
 * whose allowed authenticators and crypto object depend on the SignedPayload; the other is a
 * device-credential prompt that always signs through a crypto object. Both paths configure a
 * BiometricPrompt.Builder, wrap the listener in an AuthCallback and hand a runnable to
 * resultCallback.runOnMainThread. The static call methods let those runnables and click listeners
 * reach the private launch and negative-button methods. One CancellationSignal, made in the
 * constructor, is shared by every prompt this instance launches.
 */
package app.auth;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.security.Signature;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Executor;

import unnamed.CredentialPromptInfo;
import unnamed.BiometricPromptInfo;

public class BiometricAuthenticator4 implements ResultCallbacks {

    /**
     * Supplies the prompt builder, the crypto objects and the cancellation signal.
     */
    private final BiometricHelper2 promptFactory;
    private final SignatureProvider signatureProvider;
    private final Executor executor;
    private final ApiLevelChecker apiLevelChecker;
    private final Dispatcher resultCallback;
    private final CancellationSignal cancellationSignal;
    /**
     * Volatile because a stop call clears it while isListening may read it from another thread; it
     * starts true, and nothing here sets it back once it is cleared.
     */
    private volatile boolean listening = true;
    /**
     * Set by the static initialiser when the class loads and read back through getStaticState.
     */
    private static String defaultValue = "";

    static {
        defaultValue = ReflectionUtils.decodeLiteral("", (short) (SeedGenerator.getIntValue() ^ 0x9c9));
    }

    /**
     * Public static bridges that let other classes invoke the private launch and click methods.
     */
    public static void callBiometricPrompt(
            BiometricAuthenticator4 authenticator4,
            boolean versioned,
            BiometricPrompt.Builder builder,
            BiometricPrompt.AuthenticationCallback callback,
            BiometricPrompt.CryptoObject cryptoObject) {
        authenticator4.startPrompt(versioned, builder, callback, cryptoObject);
    }

    public static void callOnNegative2(
            BiometricPrompt.AuthenticationCallback callback, DialogInterface dialog, int which) {
        onNegativeClick(callback, dialog, which);
    }

    public static void callOnNegative(
            BiometricPrompt.AuthenticationCallback callback, DialogInterface dialog, int which) {
        onNegativeClickLegacy(callback, dialog, which);
    }

    public static void callBiometricPromptLegacy(
            BiometricAuthenticator4 authenticator4,
            BiometricPrompt.Builder builder,
            BiometricPrompt.CryptoObject cryptoObject,
            BiometricPrompt.AuthenticationCallback callback) {
        authenticator4.startPromptLegacy(builder, cryptoObject, callback);
    }

    /**
     * Each dependency is null-checked before it is stored, so a null argument makes the
     * constructor throw NullPointerException.
     */
    public BiometricAuthenticator4(
            SignatureProvider signatureProvider,
            BiometricHelper2 promptFactory,
            Executor executor,
            ApiLevelChecker apiLevelChecker,
            Dispatcher resultCallback) {
        Objects.requireNonNull(signatureProvider);
        this.signatureProvider = signatureProvider;
        Objects.requireNonNull(promptFactory);
        this.promptFactory = promptFactory;
        Objects.requireNonNull(executor);
        this.executor = executor;
        Objects.requireNonNull(apiLevelChecker);
        this.apiLevelChecker = apiLevelChecker;
        Objects.requireNonNull(resultCallback);
        this.resultCallback = resultCallback;
        // Created only once, so cancelling it affects the signal that every later prompt from this
        // instance receives.
        this.cancellationSignal = promptFactory.createCancellationSignal();
    }

    /**
     * Both negative-button handlers ignore the dialog and the button index and report error code
     * 10 with a null message, each through a different notifier helper.
     */
    private static void onNegativeClick(
            BiometricPrompt.AuthenticationCallback callback, DialogInterface dialog, int which) {
        AuthErrorNotifier.notifyAuthError(callback, 10, null);
    }

    private static void onNegativeClickLegacy(
            BiometricPrompt.AuthenticationCallback callback, DialogInterface dialog, int which) {
        BiometricCallbacks.notifyAuthenticationError(callback, 10, null);
    }

    private void startPrompt(
            boolean versioned,
            BiometricPrompt.Builder builder,
            BiometricPrompt.AuthenticationCallback callback,
            BiometricPrompt.CryptoObject cryptoObject) {
        // When versioned is true the prompt starts without a crypto object; otherwise the given
        // cryptoObject is passed to authenticate.
        if (versioned) {
            BiometricPrompt prompt = BiometricPromptBuilder2.build(builder);
            BiometricPromptHelper2.authenticate(
                    prompt, this.cancellationSignal, this.executor, callback);
        } else {
            BiometricPrompt prompt = BiometricPromptBuilder2.build(builder);
            BiometricAuth.authenticate(
                    prompt, cryptoObject, this.cancellationSignal, this.executor, callback);
        }
    }

    /**
     * Always authenticates with the crypto object, using a different prompt-building helper.
     */
    private void startPromptLegacy(
            BiometricPrompt.Builder builder,
            BiometricPrompt.CryptoObject cryptoObject,
            BiometricPrompt.AuthenticationCallback callback) {
        BiometricPrompt prompt = BiometricPromptHelper3.build(builder);
        BiometricAuth.authenticate(
                prompt, cryptoObject, this.cancellationSignal, this.executor, callback);
    }

    public static boolean isListening(BiometricAuthenticator4 obj) {
        return (Boolean) getStaticState(263543, obj);
    }

    /**
     * Only modes 7 and 8 produce a value; any other mode returns null, which the Boolean cast in
     * isListening turns into NullPointerException on unboxing.
     */
    public static Object getStaticState(int opcode, Object... rest) {
        int mode = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (mode) {
            case 7:
                BiometricAuthenticator4 obj = (BiometricAuthenticator4) rest[0];
                return obj.listening;
            case 8:
                return defaultValue;
        }
        return null;
    }

    // Dispatches on the opcode reduced by the runtime key.
    private Object startListeningInternal(int opcode, Object... rest) {
        int mode = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (mode) {
            case 1:
                BiometricPromptInfo options = (BiometricPromptInfo) rest[0];
                SignedPayload payload = (SignedPayload) rest[1];
                AuthenticationCallback resultListener = (AuthenticationCallback) rest[2];
                // A valid payload needs no signing, so cryptoObject stays null; validKey is later
                // passed on together with it, so the two always agree.
                boolean validKey = payload.isValid();
                BiometricPrompt.CryptoObject cryptoObject;
                if (validKey) {
                    cryptoObject = null;
                } else {
                    // Otherwise the payload's Signature is wrapped in a CryptoObject, so a
                    // successful prompt unlocks it for signing.
                    Signature sig = this.signatureProvider.getSignature(payload);
                    cryptoObject = this.promptFactory.createCryptoObject(sig);
                }
                AuthCallback promptCallback = new AuthCallback(this, resultListener, cryptoObject, null);
                BiometricPrompt.Builder builder =
                        this.promptFactory.createBiometricPromptBuilder();
                // Android accepts a crypto object only with BIOMETRIC_STRONG, so the strong set is
                // chosen exactly when cryptoObject is non-null.
                if (this.apiLevelChecker.isApi30OrLater()) {
                    // BIOMETRIC_WEAK allows weak biometrics, BIOMETRIC_STRONG only strong ones
                    int bitmask;
                    if (payload.isValid()) {
                        bitmask = BiometricManager.Authenticators.BIOMETRIC_WEAK;
                    } else {
                        bitmask = BiometricManager.Authenticators.BIOMETRIC_STRONG;
                    }
                    // Android refuses a negative button when DEVICE_CREDENTIAL is allowed, so the
                    // button is added only in the else branch. For example, a valid and enabled
                    // payload gives BIOMETRIC_WEAK | DEVICE_CREDENTIAL and no button.
                    if (payload.isEnabled()) {
                        // also allow the device credential
                        bitmask |= BiometricManager.Authenticators.DEVICE_CREDENTIAL;
                    } else {
                        PromptClickListener listener = new PromptClickListener(promptCallback);
                        BiometricPromptCompat.setNegativeButton(
                                builder, options.cancelButtonText(), this.executor, listener);
                    }
                    BiometricHelper.withAllowedAuthenticators(builder, bitmask);
                } else {
                    // Below API 30 no authenticator mask is set and a negative button is always
                    // added, because the older prompt cannot be built without one.
                    PromptBuilderHelper.setNegativeButton(
                            builder, options.cancelButtonText(), this.executor,
                            new ClickForwarder(promptCallback));
                }
                BiometricTitleHelper.setTitle(builder, options.title());
                Optional<String> desc = options.description();
                DescriptionConsumer descConsumer = new DescriptionConsumer(builder);
                // The description is applied only when present; an empty Optional leaves the
                // builder without one.
                OptionalConsumers.ifPresent(desc, descConsumer);
                BiometricAuthRunnable b = new BiometricAuthRunnable(
                        this, validKey, builder, promptCallback, cryptoObject);
                // Building and showing the prompt is left to this runnable, which runs on the main
                // thread.
                this.resultCallback.runOnMainThread(b);
                break;
            case 2:
                CredentialPromptInfo options2 = (CredentialPromptInfo) rest[0];
                SignedPayload payload2 = (SignedPayload) rest[1];
                AuthenticationCallback resultListener2 = (AuthenticationCallback) rest[2];
                BiometricPrompt.Builder builder2 =
                        this.promptFactory.createBiometricPromptBuilder();
                // device credential only
                BiometricHelper.withAllowedAuthenticators(builder2, BiometricManager.Authenticators.DEVICE_CREDENTIAL);
                BiometricTitleSetter.setTitle(builder2, options2.title());
                Optional<String> desc2 = options2.description();
                BiometricDescriptionSetter descSetter = new BiometricDescriptionSetter(builder2);
                OptionalHelper4.ifPresent(desc2, descSetter);
                // Unlike the biometric path, a crypto object is always created here, whatever the
                // payload holds.
                Signature sig2 = this.signatureProvider.getSignature(payload2);
                BiometricPrompt.CryptoObject cryptoObject2 =
                        this.promptFactory.createCryptoObject(sig2);
                AuthCallback promptCallback2 = new AuthCallback(this, resultListener2, cryptoObject2, null);
                PromptLauncher launcher = new PromptLauncher(this, builder2, cryptoObject2, promptCallback2);
                this.resultCallback.runOnMainThread(launcher);
                break;
            // Both modes stop result delivery by clearing listening; only 306 also cancels the
            // shared signal, which ends any prompt that uses it.
            case 306:
            case 2463:
                this.listening = false;
                if (mode == 306) {
                    this.cancellationSignal.cancel();
                }
                break;
        }
        return null;
    }

    public static String getTag() {
        return (String) getStaticState(170872);
    }

    @Override
    public void cancelAndStopInvokingResultCallback() {
        startListeningInternal(64018);
    }

    public void startListening(
            CredentialPromptInfo options, SignedPayload payload, AuthenticationCallback listener) {
        startListeningInternal(40546, options, payload, listener);
    }

    public void startListening(
            BiometricPromptInfo options, SignedPayload payload, AuthenticationCallback listener) {
        startListeningInternal(115841, options, payload, listener);
    }

    @Override
    public void stopInvokingResultCallback() {
        startListeningInternal(45903);
    }

    /**
     * Public entry into the same switch for callers that hold an arbitrary opcode.
     */
    public Object dispatch(int opcode, Object... rest) {
        return startListeningInternal(opcode, rest);
    }
}
