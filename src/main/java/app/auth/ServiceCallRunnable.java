/*
 * Runnable that holds an owner, a key and a callback and, when run, hands all three to
 * DispatchCallback.dispatchNetworkFailure through a selector-checked dispatcher.
 */
package app.auth;

public final class ServiceCallRunnable implements Runnable {
    public final DispatchCallback owner;
    public final String key;
    public final ExceptionProvider callback;

    public ServiceCallRunnable(DispatchCallback owner, String key, ExceptionProvider callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    private Object dispatch(int i, Object... args) {
        // Only a selector whose remainder against the runtime-mixed divisor is 2295 reaches the
        // call; any other selector returns null and does nothing.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        DispatchCallback.dispatchNetworkFailure(this.owner, this.key, this.callback);
        return null;
    }

    @Override
    public final void run() {
        dispatch(184743);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
