package app.auth;

/** Protection job: runs the pending jobs, then the hash flag check. */
public class StateProvider7 implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        HashFlagResolver.initializeLauncher();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
