/*
 * Runnable that, when run, passes its PinHolder owner to the static PinHolder.dispatchCancel.
 */
package app.auth;

public final class RefreshTask implements Runnable {
    public final PinHolder owner;

    public RefreshTask(final PinHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PinHolder.dispatchCancel(this.owner);
    }
}
