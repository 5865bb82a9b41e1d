package app.auth;

import android.hardware.biometrics.BiometricPrompt;

/**
 * A Runnable that captures everything needed to show a biometric prompt, so the call can be posted
 * to another thread. run sends a request code through runInternal, which reduces it by a runtime
 * key. The case shown calls the owner's legacy prompt method with the stored builder, crypto
 * object and callback.
 */
public final class PromptLauncher implements Runnable {
    /**
     * The four public final fields are fixed at construction, so the posted task uses exactly the
     * values captured when it was created.
     */
    public final BiometricAuthenticator4 owner;

    public final BiometricPrompt.Builder promptBuilder;
    public final BiometricPrompt.CryptoObject cryptoObject;
    public final BiometricPrompt.AuthenticationCallback authCallback;

    public PromptLauncher(BiometricAuthenticator4 owner, BiometricPrompt.Builder promptBuilder,
                           BiometricPrompt.CryptoObject cryptoObject,
                           BiometricPrompt.AuthenticationCallback authCallback) {
        this.owner = owner;
        this.promptBuilder = promptBuilder;
        this.cryptoObject = cryptoObject;
        this.authCallback = authCallback;
    }

    private Object runInternal(int code, Object... args) {
        switch (code % (DispatchKey.get() ^ 0x512bda34)) {
            case 2295:
                // All four captured values are forwarded unchanged, in constructor order, to the
                // static legacy prompt method.
                BiometricAuthenticator4.callBiometricPromptLegacy(owner, promptBuilder, cryptoObject, authCallback);
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        // run passes no arguments. The switch case reads only the stored fields, so arguments are
        // not needed.
        runInternal(161575);
    }

    public Object dispatch(int code, Object... args) {
        // This is a public entry that sends a raw request code into the same switch that run uses.
        return runInternal(code, args);
    }
}
