/*
 * A static helper that builds a BiometricPrompt by calling build on the given builder.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptBuilder2 {
    public static BiometricPrompt build(BiometricPrompt.Builder builder) {
        return builder.build();
    }
}
