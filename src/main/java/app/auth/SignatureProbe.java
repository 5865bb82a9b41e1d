package app.auth;

/** Protection job: runs the pending jobs, then the APK signature (zip integrity) check. */
public class SignatureProbe implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ZipSignatureVerifier.verifyAndLaunch();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
