package app.auth;

/** Protection job: runs the pending jobs, then the APK integrity check. */
public class DefaultHandler2 implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ApkIntegrityChecker4.verifyIntegrity();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
