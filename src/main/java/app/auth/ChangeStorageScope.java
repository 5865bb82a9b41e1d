package app.auth;

/** Protection job registered around a credential change: runs the pending jobs, then one check. */
public class ChangeStorageScope implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        IntegrityChecker7.verify();
    }
}
