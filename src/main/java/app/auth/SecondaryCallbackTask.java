/*
 * Runnable that, when run, calls refresh on the ValueHolder4 supplied at construction.
 */
package app.auth;

public final class SecondaryCallbackTask implements Runnable {
    public final ValueHolder4 callback;

    public SecondaryCallbackTask(final ValueHolder4 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.refresh();
    }
}
