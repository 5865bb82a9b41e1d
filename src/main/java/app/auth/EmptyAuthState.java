/*
 * Runs pending TaskRunner4 work first, then ZipSignatureVerifier.verifyAndLaunch; its config is
 * the shared AuthState.INSTANCE.
 */
package app.auth;

public class EmptyAuthState implements Executable {
    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ZipSignatureVerifier.verifyAndLaunch();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.INSTANCE;
    }
}
