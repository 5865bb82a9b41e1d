/*
 * Runnable wrapper that, when run, calls onValidCredentialsProvided on the BiometricUserVerifier
 * given at construction.
 */
package app.auth;

import unnamed.BiometricUserVerifier;

public final class CredentialsCallbackTask implements Runnable {
    public final BiometricUserVerifier callback;

    public CredentialsCallbackTask(final BiometricUserVerifier callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onValidCredentialsProvided();
    }
}
