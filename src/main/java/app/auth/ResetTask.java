package app.auth;

/** Reports a reset of the fingerprint authentication, with its message, on the callback's thread. */
public final class ResetTask implements Runnable {
    private final FingerprintAuthCallback owner;
    private final String message;

    public ResetTask(FingerprintAuthCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        FingerprintAuthCallback.notifyError(owner, message);
    }
}
