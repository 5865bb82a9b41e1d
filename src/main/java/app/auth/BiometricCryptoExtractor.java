/*
 * Returns the crypto object carried by a completed biometric prompt authentication result.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricCryptoExtractor {
    public static BiometricPrompt.CryptoObject extractCryptoObject(BiometricPrompt.AuthenticationResult result) {
        return result.getCryptoObject();
    }
}
