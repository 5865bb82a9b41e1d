package app.auth;

/** A protection job of the client initialization: the pending tasks and the environment probe. */
public class ReflectiveInvoker7 implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.PRIMARY;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        CacheDigestLoader.verifyEnvironment();
    }
}
