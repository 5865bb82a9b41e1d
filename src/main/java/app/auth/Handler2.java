/*
 * Running it first handles pending tasks and then performs integrity checks. The config is always
 * AuthState.DEFAULT, and invoke maps two selectors onto these members.
 */
package app.auth;

public class Handler2 implements Executable {

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        // Pending tasks run before the integrity checks.
        runPendingPromises();
        runIntegrityChecks();
    }

    private void runIntegrityChecks() {
        IntegrityChecker8.verify();
    }

    private void runPendingPromises() {
        TaskRunner4.runPending();
    }

    // Routes an encoded member index to the matching member; unknown indexes yield null.
    public Object invoke(int index, Object... args) {
        int selector = index % (DispatchKey.get() ^ 0x512bda34);
        if (selector == 2817) {
            return getConfig();
        }
        if (selector == 2892) {
            // After performExecute this falls through and returns null.
            performExecute();
        }
        return null;
    }
}
