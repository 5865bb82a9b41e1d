package app.auth;

/**
 * The first protection job of the client initialization (BiometricAuth2): runs the pending tasks and
 * the APK integrity check.
 */
public class StateHolder implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.INITIAL;
    }

    @Override
    public void performExecute() {
        Setup.runPending();
        ApkIntegrityChecker.checkIntegrity();
    }
}
