package app.auth;

/**
 * Ends a PIN change that the user cancelled: the operation is marked done without PINs.
 */
public final class PinChangeCancelTask implements Runnable {
    public final PinChangeOperation operation;

    PinChangeCancelTask(PinChangeOperation operation) {
        this.operation = operation;
    }

    @Override
    public void run() {
        PinChangeOperation.complete(operation);
    }
}
