/*
 * Static pass-through to BiometricManager.canAuthenticate that returns the platform status code
 * for the given type.
 */
package app.auth;

import android.hardware.biometrics.BiometricManager;

public final class BiometricAuthCheck {

    public static int canAuthenticate(BiometricManager biometricManager, int type) {
        return biometricManager.canAuthenticate(type);
    }
}
