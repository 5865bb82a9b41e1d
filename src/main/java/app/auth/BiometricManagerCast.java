package app.auth;

import android.hardware.biometrics.BiometricManager;

/**
 * Casts an Object to a BiometricManager.
 */
public final class BiometricManagerCast {

  public static BiometricManager asBiometricManager(Object obj) {
    return (BiometricManager) obj;
  }
}
