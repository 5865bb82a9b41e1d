package app.auth;

/** Protection job registered when a sign command fails: runs the pending jobs. */
public class ErrorResponseEvent implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
