package app.auth;

import android.hardware.fingerprint.FingerprintManager;

/** Helpers on a fingerprint authentication result. */
public final class AuthResultKt {
    private AuthResultKt() {
    }

    /** The crypto object the fingerprint authentication unlocked. */
    public static FingerprintManager.CryptoObject cryptoObject(FingerprintManager.AuthenticationResult result) {
        return result.getCryptoObject();
    }
}
