/*
 * Runnable that, when run, hands its stored CallbackDispatcher and HttpResponse2 to
 * CallbackDispatcher.dispatchSuccess through a selector dispatch.
 */
package app.auth;

public final class RunnableTask implements Runnable {

    public final CallbackDispatcher sessionHandler;

    public final HttpResponse2 callback;

    public RunnableTask(CallbackDispatcher sessionHandler, HttpResponse2 callback) {
        super();
        this.sessionHandler = sessionHandler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.dispatch(149991);
    }

    private Object dispatch(int selector, Object... params) {
        int branch = selector % (EntropySource.nextInt() ^ 0x512bda34);
        // Only the branch for remainder 2295 does any work; any other remainder returns null, so
        // run then has no effect.
        switch (branch) {
            case 2295: {
                CallbackDispatcher.dispatchSuccess(sessionHandler, callback);
                return null;
            }
            default: {
                break;
            }
        }
        return null;
    }

    public Object invoke(int selector, Object... params) {
        return dispatch(selector, params);
    }
}
