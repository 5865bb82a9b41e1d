/*
 * Supplies the default authentication state and, on execute, runs pending tasks and then an
 * integrity check, each routed through a keyed dispatch method.
 */
package app.auth;

public class DefaultStatusProvider implements Executable {

    // Routes a call by its id reduced with the runtime key.
    private Object dispatch(int id, Object... args) {
        // Remainder 2817 returns AuthState.DEFAULT and 2892 runs the two steps; any other
        // remainder returns null.
        int caseId = id % (SeedWrapper2.nextInt2() ^ 0x512bda34);
        if (caseId != 2817) {
            if (caseId != 2892) {
                return null;
            }
            // Pending tasks run before verify, so the check sees their effects.
            TaskRunner4.runPending();
            IntegrityChecker5.verify();
            return null;
        }
        return AuthState.DEFAULT;
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatch(40465);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void performExecute() {
        // The dispatch result is discarded; only the side effects of the chosen case matter.
        dispatch(260636);
    }
}
