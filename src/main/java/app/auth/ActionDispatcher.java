package app.auth;

/** A protection job registered around key store ciphers: the pending tasks and the root checks. */
public class ActionDispatcher implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT_STATE;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        HashFlagResolver.initializeLauncher();
    }
}
