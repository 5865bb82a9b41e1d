package app.auth;

/** Protection job registered when the device information is updated: runs the pending jobs, then the debug hook check. */
public class StatusStub implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ContextBootstrap.initWithContext();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
