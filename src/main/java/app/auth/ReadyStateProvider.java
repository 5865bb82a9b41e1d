package app.auth;

/** Protection job registered when a registration starts: runs the pending jobs, then the root checks. */
public class ReadyStateProvider implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        PluginLoader2.verifyAndLoad();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
