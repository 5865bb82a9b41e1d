package app.auth;

/**
 * A protection job of key generation (KeyManager): the pending checks run to their end, then the
 * code integrity check runs.
 */
public class KeyProviderPayload implements Executable {
    @Override
    public void performExecute() {
        Setup.runPending();
        IntegrityChecker5.verify();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
