/*
 * Runnable that, when run, calls onValidCredentialsProvided on the stored verifier, gated by a
 * keyed dispatch: only a key that reduces to 2295 under the runtime modulus triggers the call, and
 * any other key returns null silently.
 */
package app.auth;

import unnamed.PasswordUserVerifier;

public final class CredentialsRunnable implements Runnable {
    public final PasswordUserVerifier listener;

    public CredentialsRunnable(PasswordUserVerifier listener) {
        this.listener = listener;
    }

    private Object dispatchImpl(int i, Object... args) {
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        this.listener.onValidCredentialsProvided();
        return null;
    }

    @Override
    public final void run() {
        dispatchImpl(239767);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
