package app.auth;

/** Job that KeyStoreCipher registers before making key material: runs the debug hook check. */
public class BackgroundWorker implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        try {
            DebugHookLoader.initAppContext();
        } catch (Throwable thrown) {
            ThrowUtils.sneakyThrow(thrown);
        }
    }
}
