/*
 * Static helper reporting whether a KeyGenParameterSpec marks its key as invalidated by new
 * biometric enrollment.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class BiometricSpecChecker {

    public BiometricSpecChecker() {
    }

    public static boolean isInvalidatedByBiometric(KeyGenParameterSpec keyGenParameterSpec) {
        return keyGenParameterSpec.isInvalidatedByBiometricEnrollment();
    }
}
