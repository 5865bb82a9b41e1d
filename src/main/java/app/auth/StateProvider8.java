package app.auth;

/** Protection job: runs the pending jobs, then the plugin loader check. */
public class StateProvider8 implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        PluginLoader3.run();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
