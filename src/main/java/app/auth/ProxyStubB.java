package app.auth;

/** Protection job: runs the pending jobs, then the integrity check. */
public class ProxyStubB implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        IntegrityChecker8.verify();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
