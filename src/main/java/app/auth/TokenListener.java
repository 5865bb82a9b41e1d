/*
 * Play Integrity success listener. It passes the received StandardIntegrityToken, together with a
 * captured AtomicReference and CountDownLatch, to IntegrityTokenFetcher.setToken.
 */
package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class TokenListener implements OnSuccessListener {
    public final AtomicReference resultRef;
    public final CountDownLatch latch;

    public TokenListener(AtomicReference resultRef, CountDownLatch latch) {
        this.resultRef = resultRef;
        this.latch = latch;
    }

    private Object dispatch(int opcode, Object... args) {
        // Only remainder 1952 forwards the token. args[0] must be a StandardIntegrityToken, or the
        // cast throws ClassCastException.
        if (opcode % (EntropySource.nextInt2() ^ 0x512bda34) != 1952) {
            return null;
        }
        IntegrityTokenFetcher.setToken(this.resultRef, this.latch, (StandardIntegrityManager.StandardIntegrityToken) args[0]);
        return null;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success result is passed on unchanged as args[0].
        dispatch(48288, obj);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
