/*
 * Captures an authenticator, a flag, a prompt builder, a callback and a crypto object.
 * BiometricAuthenticator4.callBiometricPrompt can then be run later with all of them as a single
 * Runnable, for example when posted to another thread or executor.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricAuthRunnable implements Runnable {
    public final BiometricAuthenticator4 authenticator;
    public final boolean flag;
    public final BiometricPrompt.Builder builder;
    public final BiometricPrompt.AuthenticationCallback callback;
    public final BiometricPrompt.CryptoObject cryptoObject;

    public BiometricAuthRunnable(BiometricAuthenticator4 biometricAuthenticator4, boolean z, BiometricPrompt.Builder builder, BiometricPrompt.AuthenticationCallback authenticationCallback, BiometricPrompt.CryptoObject cryptoObject) {
        this.authenticator = biometricAuthenticator4;
        this.flag = z;
        this.builder = builder;
        this.callback = authenticationCallback;
        this.cryptoObject = cryptoObject;
    }

    private Object runAuthentication(int i, Object... os) {
        // Only a selector leaving remainder 2295 starts the prompt call. run passes its own fixed
        // selector, while invoke forwards whatever selector the caller gives, and both return
        // null.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        BiometricAuthenticator4.callBiometricPrompt(this.authenticator, this.flag, this.builder, this.callback, this.cryptoObject);
        return null;
    }

    @Override
    public final void run() {
        runAuthentication(193431, new Object[0]);
    }

    public Object invoke(int i, Object... os) {
        return runAuthentication(i, os);
    }
}
