/*
 * Casts any object to BiometricManager, throwing ClassCastException for other types.
 */
package app.auth;

import android.hardware.biometrics.BiometricManager;

public final class BiometricCasts {
    public static BiometricManager asBiometricManager(Object obj) {
        return (BiometricManager) obj;
    }
}
