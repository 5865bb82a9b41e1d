package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class CryptoObjectHelper {
  public static BiometricPrompt.CryptoObject extractCryptoObject(BiometricPrompt.AuthenticationResult result) {
    return result.getCryptoObject();
  }
}
