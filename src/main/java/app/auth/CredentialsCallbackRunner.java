/*
 * A Runnable that, when run, may tell a FingerprintUserVerifier that valid credentials were
 * provided.
 */
package app.auth;

import unnamed.FingerprintUserVerifier;

public final class CredentialsCallbackRunner implements Runnable {
    public final FingerprintUserVerifier callback;

    public CredentialsCallbackRunner(FingerprintUserVerifier callback) {
        this.callback = callback;
    }

    public Object dispatch2(int callbackId, Object... args) {
        return this.dispatch(callbackId, args);
    }

    private Object dispatch(int callbackId, Object... callbackArgs) {
        // The callback fires only when the remainder of id against the EntropySource value is
        // 2295; every path returns null.
        int opId = callbackId % (EntropySource.nextInt2() ^ 0x512bda34);
        if (opId != 2295) {
            return null;
        }
        callback.onValidCredentialsProvided();

        return null;
    }

    @Override
    public final void run() {
        this.dispatch(193431);
    }
}
