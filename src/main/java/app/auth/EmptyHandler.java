package app.auth;

/**
 * Runs pending tasks through TaskRunner4 and then PluginLoader2.verifyAndLoad, in that order;
 * getConfig returns AuthState.DEFAULT on every call.
 */
public class EmptyHandler implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        PluginLoader2.verifyAndLoad();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
