/*
 * Sets the title on a BiometricPrompt.Builder and returns the builder for chaining.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricTitleHelper
{
    public static BiometricPrompt.Builder setTitle(BiometricPrompt.Builder builder, CharSequence title) {
        return builder.setTitle(title);
    }
}
