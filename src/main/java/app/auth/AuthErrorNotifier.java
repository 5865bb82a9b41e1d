/*
 * Static helper that passes an error code and message to onAuthenticationError of the given
 * BiometricPrompt.AuthenticationCallback.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class AuthErrorNotifier {
  public static void notifyAuthError(BiometricPrompt.AuthenticationCallback callback, int errorCode, CharSequence errString) {
    callback.onAuthenticationError(errorCode, errString);
  }
}
