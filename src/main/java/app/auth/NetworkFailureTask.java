package app.auth;

import java.io.IOException;
import java.net.URI;

/** Hands a failed call (no answer from the server) to the request's callback. */
final class NetworkFailureTask implements Runnable {
    private final HttpCallback callback;
    private final RequestCallback2 listener;
    private final URI uri;
    private final IOException error;

    NetworkFailureTask(HttpCallback callback, RequestCallback2 listener, URI uri, IOException error) {
        this.callback = callback;
        this.listener = listener;
        this.uri = uri;
        this.error = error;
    }

    @Override
    public void run() {
        HttpCallback.dispatchFailure(callback, listener, uri, error);
    }
}
