/*
 * Success listener for a StandardIntegrityManager task. It forwards the resulting
 * StandardIntegrityTokenProvider, together with the AtomicReference and CountDownLatch given at
 * construction, to IntegrityTokenFetcher.setProvider.
 */
package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class TokenListener2 implements OnSuccessListener {
    public final AtomicReference result;
    public final CountDownLatch latch;

    public TokenListener2(AtomicReference reference, CountDownLatch latch) {
        this.result = reference;
        this.latch = latch;
    }

    // Routes calls by operation code.
    private Object dispatch(int _op, Object... _args) {
        // Only remainder 1952 forwards the provider; every code returns null whether it matched or
        // not.
        switch ((_op)%(0x512bda34^EntropySource.nextInt2())) {
            case 1952:

                IntegrityTokenFetcher.setProvider(this.result, latch, (StandardIntegrityManager.StandardIntegrityTokenProvider) _args[0]);

                break;
            default: return null;
        }
        return null;
    }

    @Override public final void onSuccess(Object obj) {
        // The task result is cast to StandardIntegrityTokenProvider inside dispatch, so a result
        // of another type fails with ClassCastException.
        dispatch(28016, obj);
    }

    public Object invoke(int _method, Object... _args) {
        return dispatch(_method,_args);
    }
}
