/*
 * Packages an owner flow and a request so AuthenticatorSelectionFlow.onPasswordEnrolled can run
 * later as a Runnable.
 */
package app.auth;

import unnamed.AuthenticatorRequest;

public final class DeferredCallback implements Runnable {
    public final AuthenticatorSelectionFlow owner;
    public final AuthenticatorRequest callback;

    public DeferredCallback(AuthenticatorSelectionFlow owner, AuthenticatorRequest callback) {
        this.owner = owner;
        this.callback = callback;
    }

    // Runs the deferred call only for its own operation code.
    private Object execute(int operation, Object... args) {
        // Any other reduced code returns null without calling anything.
        if (operation % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        AuthenticatorSelectionFlow.onPasswordEnrolled(this.owner, this.callback);
        return null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Passes a fixed code, so run acts only if that code reduces to the one matching value.
        execute(280311);
    }

    public Object invoke(int operation, Object... args) {
        return execute(operation, args);
    }
}
