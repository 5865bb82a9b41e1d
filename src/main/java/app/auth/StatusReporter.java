package app.auth;

/** Protection job: runs the pending jobs, then the integrity check. */
public class StatusReporter implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        IntegrityChecker7.verify();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
