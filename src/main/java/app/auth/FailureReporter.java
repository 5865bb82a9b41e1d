/*
 * Runnable that holds an HttpCallback, a RequestCallback2, a URI and an IOException, and passes
 * all four to HttpCallback.dispatchFailure when its handled code is reached. Callers can build it
 * on one thread and run it on another.
 */
package app.auth;

import java.io.IOException;
import java.net.URI;

public final class FailureReporter implements Runnable {

    public final URI uri;
    public final HttpCallback owner;
    public final IOException error;
    public final RequestCallback2 handler;

    public FailureReporter(final HttpCallback owner, final RequestCallback2 handler, final URI uri,
                           final IOException e) {
        this.owner = owner;
        this.handler = handler;
        this.uri = uri;
        this.error = e;
    }

    @Override
    public final void run() {
        dispatch148(48631);
    }

    public Object invokeDispatch(int i, Object... os) {
        return dispatch148(i, os);
    }

    private Object dispatch148(int i, Object... os) {
        // Only a reduced code of 2295 reports the failure. Any other code returns null and does
        // nothing, so neither run nor invokeDispatch guarantees a report.
        switch (i     % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                HttpCallback.dispatchFailure(owner, handler, uri, error);
                return null;
            default:
                return null;
        }
    }

}
