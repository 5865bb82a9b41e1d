/*
 * A static helper that hands an error code and message straight to a biometric prompt callback's
 * onAuthenticationError.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricCallbacks {
   public static void notifyAuthenticationError(final BiometricPrompt.AuthenticationCallback callback, final int errorCode, final CharSequence errString) {
        callback.onAuthenticationError(errorCode, errString);
    }
}
