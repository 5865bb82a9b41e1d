/*
 * Runnable that captures a PayloadRequest, a text and an exception at construction. When run, it
 * passes all three to PayloadRequest.notifyErrorInfo through the dispatcher.
 */
package app.auth;

public final class FailureNotifier2 implements Runnable {

    public final PayloadRequest source;
    public final String text;
    public final Exception error;

    public FailureNotifier2(PayloadRequest source, String text, Exception error) {
        this.source = source;
        this.text = text;
        this.error = error;
    }

    private Object dispatchPrivate(int op, Object... p) {
        // Any other remainder turns run into a no-op.
        if (op % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        PayloadRequest.notifyErrorInfo(source, text, error);
        return null;
    }

    @Override
    public final void run() {
        dispatchPrivate(184743);
    }

    public Object dispatchOverride(int op, Object... p) {
        return dispatchPrivate(op, p);
    }
}
