package app.auth;

/** Logs a failed HTTP answer of a device information request. */
public final class HttpErrorReporter implements Runnable {
    public final String message;

    public HttpErrorReporter(final String message) {
        this.message = message;
    }

    @Override
    public void run() {
        RequestCallback3.logInfo(message);
    }
}
