package app.auth;

/** Protection job registered around a credential change: runs the pending jobs, then one check. */
public class ChangeScope implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        PluginLoader2.verifyAndLoad();
    }
}
