/*
 * Runnable that carries a request, message and exception and, when run, hands all three to
 * PayloadRequest.notifyErrorConsumer. That call happens only when the reduced code equals 2295;
 * for any other remainder run does nothing.
 */
package app.auth;

public final class FailureNotifier implements java.lang.Runnable {
    public final PayloadRequest owner;
    public final String message;
    public final java.lang.Exception error;


    public FailureNotifier(PayloadRequest o, String m, Exception e) {
        this.owner = o;
        this.message = m;
        this.error = e;
    }

    private Object invoke(int code, Object... args) {
        if (code % (KeyGenerator.getInt() ^ 0x512bda34) != 2295) return null;
        PayloadRequest.notifyErrorConsumer(owner, message, error);
        return null;
    }

    @Override
    public final void run() {
        invoke(196327);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
