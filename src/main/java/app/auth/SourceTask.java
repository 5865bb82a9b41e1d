/*
 * Runnable that completes the request named by its tag on the captured RequestQueue. run and
 * invoke both go through dispatch.
 */
package app.auth;

public final class SourceTask implements Runnable {
    public final RequestQueue source;
    public final String tag;

    public SourceTask(RequestQueue source, String tag) {
        this.source = source;
        this.tag = tag;
    }

    private Object dispatch(int i, Object... args) {
        // 2295 % m equals 2295 only when the runtime value m exceeds 2295 in magnitude. Otherwise
        // run does nothing, and a zero value throws ArithmeticException.
        if (i % (EntropySource.nextInt2() ^ 1361828404) != 2295) {
            return null;
        }
        RequestQueue.completeRequest(this.source, this.tag);
        return null;
    }

    @Override
    public final void run() {
        dispatch(2295, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
