package app.auth;

/** Protection job: runs the pending jobs, then the multidex loader check. */
public class DefaultSessionSource implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        MultiDexLoader.install();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
