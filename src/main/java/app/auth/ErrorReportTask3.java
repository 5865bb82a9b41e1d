/*
 * Runnable that captures a PayloadRequest, a message and an exception, and when run hands all
 * three to PayloadRequest.notifyErrorHandler. run goes through dispatch, which reduces its id
 * modulo a value from EntropySource. Only the matching case acts, and every path returns null.
 */
package app.auth;

public final class ErrorReportTask3 implements Runnable {
    public final PayloadRequest reporter;
    public final String message;
    public final Exception error;

    public ErrorReportTask3(PayloadRequest payloadRequest, String str, Exception exc) {
        this.reporter = payloadRequest;
        this.message = str;
        this.error = exc;
    }

    private Object dispatch(int methodId, Object... args) {
        Object result = null;
        // Any remainder other than the handled case does nothing and returns null.
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                PayloadRequest.notifyErrorHandler(this.reporter, this.message, this.error);
                return result;
            default: return result;
        }
    }

    @Override
    public final void run() {
        this.dispatch(138407, new Object[0]);
    }

    public Object invoke(int methodId, Object... params) {
        return this.dispatch(methodId, params);
    }
}
