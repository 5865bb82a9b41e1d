/*
 * Runnable that captures a listener, an ExceptionProvider and a name. run forwards a fixed opcode
 * to execute. Its one matching remainder reports a network error through HttpResponseHandler with
 * those three values, and any other remainder does nothing.
 */
package app.auth;

public final class TaskRunnable5 implements Runnable {
    public final FacetValidationListener target;
    public final ExceptionProvider node;
    public final String name;

    public TaskRunnable5(FacetValidationListener facetValidationListener, ExceptionProvider exceptionProvider, String str) {
        this.target = facetValidationListener;
        this.node = exceptionProvider;
        this.name = str;
    }

    private Object execute(int opcode, Object... args) {
        if (opcode % (EntropySource.nextInt2() ^ 1361828404) != 2295) {
            return null;
        }
        HttpResponseHandler.reportNetworkError(this.target, this.node, this.name);
        return null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        execute(233975, new Object[0]);
    }

    public Object invoke(int opcode, Object... args) {
        return execute(opcode, args);
    }
}
