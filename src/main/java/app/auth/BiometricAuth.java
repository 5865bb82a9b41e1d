/*
 * Passes a biometric authentication request straight to the platform BiometricPrompt, handing over
 * the crypto object, cancellation signal, executor and callback unchanged.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public final class BiometricAuth {
  public static void authenticate(final BiometricPrompt prompt,
                                  final BiometricPrompt.CryptoObject crypto,
                                  final CancellationSignal cancel,
                                  final Executor executor,
                                  final BiometricPrompt.AuthenticationCallback callback) {
    prompt.authenticate(crypto, cancel, executor, callback);
  }
}
