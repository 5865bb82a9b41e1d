package app.auth;

/** Protection job registered when key material is added to a registration: runs the pending jobs, then the environment probe. */
public class DispatchTargetRequest implements Executable {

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
