package app.auth;

/** Reports that the user cancelled the fingerprint authentication, on the callback's thread. */
public final class CancelAuthenticationTask implements Runnable {
    private final FingerprintAuthCallback owner;

    public CancelAuthenticationTask(FingerprintAuthCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FingerprintAuthCallback.stop(owner);
    }
}
