package app.auth;

/** Protection job registered around a lockout state update: runs the pending jobs, then one check. */
public class StateUpdateScope implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        AppBootstrap.initAppContext();
    }
}
