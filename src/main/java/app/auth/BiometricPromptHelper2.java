/*
 * Static wrapper that starts a BiometricPrompt authentication with the given cancellation signal,
 * executor and callback.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public final class BiometricPromptHelper2 {
    public static void authenticate(BiometricPrompt prompt, CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback authenticationCallback) {
        prompt.authenticate(cancel, executor, authenticationCallback);
    }
}
