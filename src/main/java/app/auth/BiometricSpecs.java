package app.auth;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Wraps Android API specs and configuration calls.
 */
public final class BiometricSpecs {

    public static KeyGenParameterSpec.Builder setInvalidatedByBiometric(final KeyGenParameterSpec.Builder builder, final boolean value) {
        return builder.setInvalidatedByBiometricEnrollment(value);
    }
}
