/*
 * Bundles an ongoing fingerprint authentication with its FingerprintManager, CryptoObject and
 * CancellationSignal so that starting the scan can be posted as a Runnable. Both run and dispatch
 * go through the private selector. The selector acts only when the remainder of the call code
 * against the DispatchKey-derived divisor is 2295. In that case it passes all four stored fields
 * to a static FingerprintOngoingAuthentication lambda helper.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import ch.nevis.mobile.sdk.authenticators.fingerprint.FingerprintOngoingAuthentication;

public final class FingerprintAuthRunnable implements Runnable {
    public final FingerprintManager.CryptoObject cryptoObject;
    public final CancellationSignal signal;
    public final FingerprintOngoingAuthentication authentication;
    public final FingerprintManager manager;

    public FingerprintAuthRunnable(FingerprintOngoingAuthentication fingerprintOngoingAuthentication, FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject, CancellationSignal cancellationSignal) {
        this.authentication = fingerprintOngoingAuthentication;
        this.manager = fingerprintManager;
        this.cryptoObject = cryptoObject;
        this.signal = cancellationSignal;
    }

    /**
     * Returns null in every branch; its only effect is the forwarding call made when the remainder
     * matches.
     */
    private Object GlobalClientDatabase(int i, Object... objArr) {
        if (i % (DispatchKey.value() ^ 0x512bda34) != 2295) {
            return null;
        }
        FingerprintOngoingAuthentication.$r8$lambda$pnsY4QYy1c1PiryoU5kJHcuovW0(this.authentication, this.manager, this.cryptoObject, this.signal);
        return null;
    }

    @Override
    public final void run() {
        // If this code's remainder is not 2295, run does nothing, so the constant and the divisor
        // must agree.
        GlobalClientDatabase(173159, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return GlobalClientDatabase(i, objArr);
    }
}
