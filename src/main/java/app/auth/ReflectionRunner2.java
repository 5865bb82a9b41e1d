package app.auth;

/**
 * A protection job of key generation (KeyManager): the pending checks run to their end, then the
 * root checks run.
 */
public class ReflectionRunner2 implements Executable {
    @Override
    public void performExecute() {
        Setup.runPending();
        RootDetector.runChecks();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
