/*
 * Runnable that reports an HTTP failure to a DispatchCallback, carrying the headers string and
 * response given at construction. run sends a fixed selector to execute. The matching branch calls
 * DispatchCallback.dispatchHttpFailure with all three fields, and any other remainder does
 * nothing.
 */
package app.auth;

public final class ScheduledTask implements Runnable {

    public final DispatchCallback callback;

    public final String headers;

    public final HttpResponse response;

    public ScheduledTask(DispatchCallback dispatchCallback, String headers, HttpResponse httpResponse) {
        callback = dispatchCallback;
        this.headers = headers;
        response = httpResponse;
    }
    @Override
    public final void run() {
        execute(286103);
    }

    private Object execute(int caseVal, Object... ink) {
        final int uncasedVal = caseVal % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (uncasedVal) {
            case 2295:
                DispatchCallback.dispatchHttpFailure(this.callback, this.headers, this.response);
                break;

        }
        // Returns null on every path.
        return null;
    }

    public Object dispatch(int caseVal, Object... ink) {
        return this.execute(caseVal, ink);
    }

}
