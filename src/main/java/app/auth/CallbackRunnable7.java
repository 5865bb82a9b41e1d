package app.auth;

/** Runs the client initialization of {@link BiometricAuth2} on its executor; the results go to the handler. */
public final class CallbackRunnable7 implements Runnable {
    private final BiometricAuth2 owner;
    private final HandlerExecutor handler;

    public CallbackRunnable7(BiometricAuth2 owner, HandlerExecutor handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void run() {
        BiometricAuth2.deliverError(owner, handler);
    }
}
