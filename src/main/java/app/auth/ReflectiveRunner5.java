package app.auth;

/** Protection job: runs the pending jobs, then the debugger startup check. */
public class ReflectiveRunner5 implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ReflectiveInvoker10.invokeStartup();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
