/*
 * Static helper that sets the title on an Android BiometricPrompt.Builder and returns that builder
 * for chaining.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricTitleSetter {

    public static BiometricPrompt.Builder setTitle(BiometricPrompt.Builder instance, CharSequence arg) {
        return instance.setTitle(arg);
    }
}
