package app.auth;

/** Protection job: runs the pending jobs, then the APK checksum check. */
public class NoOpStatus implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ApkChecksumVerifier.verify();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
