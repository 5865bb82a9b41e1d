package app.auth;

/**
 * The protection job of a PIN or password change (FidoUafEnrollmentClient): the pending checks run
 * to their end, then the debugger check runs.
 */
public class FidoUafOperation implements Executable {
    @Override
    public void performExecute() {
        Setup.runPending();
        DebuggerGuard.initialize();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
