/*
 * Each run builds an su0 with the attempt count plus one, the same start time, and the same
 * callback, store, context and executor. It then submits that su0 to the stored executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RetryRunnable implements Runnable {

    public final uu0 store;
    public final Executor executor;
    public final long startTime;
    public final int attempt;
    public final Context context;
    public final zn0.a callback;

    /**
     * Parameters come in su0's constructor order (attempt, startTime, callback, store, context,
     * executor), which differs from the field order.
     */
    public RetryRunnable(int attempt, long startTime, zn0.a callback, uu0 store, Context context, Executor executor) {
        this.store = store;
        this.executor = executor;
        this.startTime = startTime;
        this.attempt = attempt;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.attempt;
        long j = this.startTime;
        // Only the attempt count advances, for example from 3 to 4. startTime is passed on
        // unchanged, so every later attempt shares it.
        su0 next = new su0(i + 1, j, this.callback, this.store, this.context, this.executor);
        this.executor.execute(next);
    }
}
