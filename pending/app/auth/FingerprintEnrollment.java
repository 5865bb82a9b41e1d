package app.auth;

import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintEnrollment {
    public static boolean hasEnrolled(FingerprintManager fingerprintManager) {
        return fingerprintManager.hasEnrolledFingerprints();
    }
}
