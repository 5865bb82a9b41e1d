package app.auth;

/** Protection job: runs the pending jobs, then the hooked-method environment probe. */
public class ResponseSignerHook implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        CacheDigestLoader.verifyEnvironment();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
