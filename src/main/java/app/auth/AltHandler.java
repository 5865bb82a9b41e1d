package app.auth;

/** Protection job: runs the pending jobs, then the APK verification. */
public class AltHandler implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ApkVerifier.verify();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
