/*
 * Implements Executable through one selector dispatcher. One case reports AuthState.DEFAULT as the
 * configuration. Another runs TaskRunner4.runPending and then IntegrityChecker8.verify.
 */
package app.auth;

public class SessionResetter implements Executable {
    private Object dispatch(int selector, Object... args) {
        int operation = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
        switch (operation) {
            case 2817:
                return AuthState.DEFAULT;
            case 2892:
                // Pending tasks run before verification, and the case returns null afterward.
                TaskRunner4.runPending();
                IntegrityChecker8.verify();
                return null;
            default:
                return null;
        }
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) this.dispatch(43361);
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }

    @Override
    public void performExecute() {
        this.dispatch(20268);
    }
}
