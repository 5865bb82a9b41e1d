/*
 * Starts fingerprint authentication by handing every argument unchanged to
 * FingerprintManager.authenticate; results arrive on the callback, through the handler when one is
 * given.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

public final class FingerprintAuthenticator3 {
    public static void authenticate(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject, CancellationSignal signal, int flags, FingerprintManager.AuthenticationCallback callback, Handler handler) {
        manager.authenticate(cryptoObject, signal, flags, callback, handler);
    }
}
