/*
 * Runnable that passes the Error stored at construction to UiHelper.rethrowError when it runs.
 */
package app.auth;

public final class ErrorReporter2 implements Runnable {
    public final Error error;

    public ErrorReporter2(Error error) {
        this.error = error;
    }

    @Override
    public final void run() {
        UiHelper.rethrowError(error);
    }
}
