/*
 * Bundles a consumer and two sets so a Runnable can later hand them to
 * OobOperationsFetcher.dispatchCallbacks. Both run and dispatch go through runCallback, which
 * picks its action from the remainder of the operation id divided by a value derived from
 * EntropySource.nextInt2().
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;

/** Runnable that passes its consumer and both sets to OobOperationsFetcher.dispatchCallbacks. */
public final class CallbackRunnable3 implements Runnable {

    public final Consumer consumer;
    public final Set listeners;
    public final Set completions;

    private Object runCallback(int opId, Object... opArgs) {
        // Only remainder 2295 forwards the three fields. Every other remainder does nothing and
        // returns null.
        switch (opId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                OobOperationsFetcher.dispatchCallbacks(consumer, listeners, completions);
                return null;

            default:
                return null;
        }
    }

    public CallbackRunnable3(Consumer consumer, Set listeners, Set completions) {
        this.consumer = consumer;
        this.listeners = listeners;
        this.completions = completions;
    }

    @Override
    public final void run() {
        runCallback(222391);
    }

    public Object dispatch(int opId, Object... opArgs) {
        return runCallback(opId, opArgs);
    }
}
