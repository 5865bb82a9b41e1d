/*
 * Returns the Class object for Android's FingerprintManager through a single static method.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintManagerRef {
    public static Class fingerprintManagerClass() {
        return FingerprintManager.class;
    }
}
