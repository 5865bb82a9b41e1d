/*
 * Sets whether a key from the given KeyGenParameterSpec builder is invalidated when biometric
 * enrollment changes, and returns the builder for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class BiometricKeySpecs {
    public static KeyGenParameterSpec.Builder withInvalidatedByBiometric(KeyGenParameterSpec.Builder builder, boolean invalidated) {
        return builder.setInvalidatedByBiometricEnrollment(invalidated);
    }
}
