package app.auth;

/** Protection job registered when the device information is read: runs the pending jobs, then the debugger check. */
public class SessionSource implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        DebuggerGuard.initialize();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
