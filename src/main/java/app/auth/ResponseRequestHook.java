package app.auth;

/** Protection job: runs the pending jobs, then the debug hook check. */
public class ResponseRequestHook implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        try {
            DebugHookLoader.initAppContext();
        } catch (Throwable thrown) {
            ThrowUtils.sneakyThrow(thrown);
        }
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
