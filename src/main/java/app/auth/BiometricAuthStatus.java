/*
 * Forwards to BiometricManager.canAuthenticate and returns its status code unchanged.
 */
package app.auth;

import android.hardware.biometrics.BiometricManager;

public final class BiometricAuthStatus {
    public static int canAuthenticate(BiometricManager manager) {
        return manager.canAuthenticate();
    }
}
