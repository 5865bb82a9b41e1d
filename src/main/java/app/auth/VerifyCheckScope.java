package app.auth;

/** Protection job registered around a credential verification: runs the pending jobs, then one check. */
public class VerifyCheckScope implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ZipSignatureVerifier.verifyAndLaunch();
    }
}
