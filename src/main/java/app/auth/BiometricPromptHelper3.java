/*
 * Builds a platform BiometricPrompt from a prepared builder in one call.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptHelper3 {
    public static BiometricPrompt build(BiometricPrompt.Builder builder) {
        return builder.build();
    }
}
