/*
 * Executable that reports AuthState.DEFAULT as its config and, on execute, runs RunnerB's pending
 * work before IntegrityChecker7's check.
 */
package app.auth;

public class SessionHolder implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        RunnerB.runPending();
        IntegrityChecker7.verify();
    }
}
