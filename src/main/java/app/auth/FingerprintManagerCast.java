/*
 * Casts any object to Android's FingerprintManager; other types throw ClassCastException.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintManagerCast {
  public static FingerprintManager asFingerprintManager(Object object) {
    return (FingerprintManager)object;
  }
}
