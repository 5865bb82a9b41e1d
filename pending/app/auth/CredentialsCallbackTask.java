package app.auth;

import unnamed.ValidCredentialsListener;

public final class CredentialsCallbackTask implements Runnable {
    public final ValidCredentialsListener callback;

    public CredentialsCallbackTask(final ValidCredentialsListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onValidCredentialsProvided();
    }
}
