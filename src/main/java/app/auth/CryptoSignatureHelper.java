/*
 * Reads the Signature held by an Android BiometricPrompt CryptoObject through a single static
 * call.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

import java.security.Signature;

public final class CryptoSignatureHelper {
  public static Signature getSignature(BiometricPrompt.CryptoObject object) {
    return object.getSignature();
  }
}
