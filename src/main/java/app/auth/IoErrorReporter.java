package app.auth;

import java.io.IOException;

public final class IoErrorReporter implements Runnable {

    public final IOException error;
    public final String message;

    public IoErrorReporter(final IOException error, final String message) {
        this.error = error;
        this.message = message;
    }

    @Override
    public void run() {
        RequestCallback3.logFailure(error, message);
    }
}
