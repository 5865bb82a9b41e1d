package app.auth;

/**
 * Runnable that carries an owner, a request and a canceller to a fingerprint verification call.
 * run passes a fixed key to runInternal, which reduces it modulo a runtime-derived value. When the
 * reduced key matches, proxy4Delete calls FingerprintUserVerifier.verifyFingerprint2 with the
 * three fields in its only branch and returns null. Keys with no matching case yield null.
 */
public final class TaskRunner implements Runnable {
    public final unnamed.FingerprintUserVerifier owner;
    public final AbstractAuthSession request;
    public final OsCredentialCanceller options;

    public TaskRunner(unnamed.FingerprintUserVerifier owner, AbstractAuthSession request, OsCredentialCanceller options) {
        this.owner = owner;
        this.request = request;
        this.options = options;
    }
    private Object runInternal(int key, Object... args) { switch (key % (EntropySource.nextInt2() ^ 0x512bda34)) { case 2295: return proxy4Delete(key, args); default: return null; } }
    @Override
    public final void run() {
        runInternal(138407);
    }

    public Object dispatchVariadic(int key, Object... args) {
        return runInternal(key, args);
    }

    private Object proxy4Delete(int key, Object... args) {
        switch (key % (EntropySource.nextInt2() ^ 0x512bda34)) {
            default: {
                FingerprintUserVerifier.verifyFingerprint2(owner, request, options);
                return null;
            }
        }
    }

}
