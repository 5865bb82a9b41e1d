/*
 * Runnable that reports a stored FidoUafException through DeregisterResponseHandler.reportError
 * with a stored AppConfig.
 */
package app.auth;

public final class RunnableTask5 implements Runnable {
    public final AppConfig context;
    public final FidoUafException result;

    public RunnableTask5(final AppConfig context, final FidoUafException result) {
        this.context = context;
        this.result = result;
    }

    // Routes a call id to the member it stands for.
    private Object handle(final int id, final Object... args) {
        // Any remainder but the handled one does nothing and returns null.
        if (id % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        DeregisterResponseHandler.reportError(this.context, this.result);
        return null;
    }

    @Override
    public final void run() {
        // run passes a fixed id, so the error is reported only if that id lands on the handled
        // branch.
        handle(94967);
    }

    public Object dispatch(final int id, final Object... args) {
        return handle(id, args);
    }
}
