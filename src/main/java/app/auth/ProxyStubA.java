package app.auth;

/** Protection job: runs the pending jobs, then the root checks. */
public class ProxyStubA implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        RootDetector.runChecks();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
