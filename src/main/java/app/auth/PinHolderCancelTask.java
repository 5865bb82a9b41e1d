package app.auth;

/**
 * Ends a PIN verification that the user cancelled.
 */
public final class PinHolderCancelTask implements Runnable {
    public final PinHolder holder;

    public PinHolderCancelTask(PinHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        PinHolder.dispatchCancel(holder);
    }
}
