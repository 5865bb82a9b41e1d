package app.auth;

/** Protection job: runs the pending jobs, then the debugger guard. */
public class ReflectiveChecker implements Executable {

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
