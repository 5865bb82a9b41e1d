/*
 * Wraps a PayloadRequest so that running it can pass that request to
 * PayloadRequest.notifyDeliveryError. Both run and dispatch go through runCallback.
 */
package app.auth;

/**
 * This is a Runnable which performs {@link PayloadRequest#notifyDeliveryError(PayloadRequest)}
 * when it is executed.
 */
public final class CallbackRunnable5 implements Runnable {
    public final PayloadRequest owner;

    public CallbackRunnable5(
        PayloadRequest owner
    ) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        runCallback(152887);
    }

    private Object runCallback(int selector, Object... args) {
        // The divisor is EntropySource.nextInt() xor a constant, read on each call, so the case
        // taken depends on that value. Any remainder other than 2295 returns null and calls
        // nothing.
        return switch (selector % (EntropySource.nextInt() ^ 0x512bda34)) {
            case 2295 -> {
                PayloadRequest.notifyDeliveryError(owner);
                yield null;
            }
            default -> null;
        };
    }

    public Object dispatch(int selector, Object... args) {
        return runCallback(selector, args);
    }
}
