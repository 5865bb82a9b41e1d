/*
 * Static pass-through to BiometricManager.canAuthenticate with the given authenticator flags,
 * returning its status code.
 */
package app.auth;

import android.hardware.biometrics.BiometricManager;

public final class BiometricStatus {
    public static int canAuthenticate(BiometricManager biometricManager, int n) {
        return biometricManager.canAuthenticate(n);
    }
}
