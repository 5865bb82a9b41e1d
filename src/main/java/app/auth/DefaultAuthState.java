/*
 * Runs pending TaskRunner4 work, then ApkChecksumVerifier.verify; its config is the shared
 * AuthState.INSTANCE.
 */
package app.auth;

public class DefaultAuthState implements Executable {
    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ApkChecksumVerifier.verify();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.INSTANCE;
    }
}
