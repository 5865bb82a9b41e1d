package app.auth;

/** Protection job registered when key material is added to a registration: runs the pending jobs, then the second root detector. */
public class DispatchTargetIdRequest implements Executable {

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
