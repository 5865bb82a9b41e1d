/*
 * Sets a description on an Android BiometricPrompt.Builder and returns that same builder so calls
 * can keep chaining.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricPromptHelper {
    public static BiometricPrompt.Builder setDescription(BiometricPrompt.Builder builder, CharSequence description) {
        return builder.setDescription(description);
    }
}
