/*
 * Implements Executable by sending both interface methods through one private switch, whose case
 * is picked from the selector modulo a divisor computed at runtime.
 */
package app.auth;

public class DefaultSessionHandler implements Executable {
    /**
     * The divisor is EntropySource.nextInt2() XORed with a constant, so the case a selector
     * reaches depends on that value; an unmatched selector returns null.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2817:
                return AuthState.instance;
            case 2892:
                // Runs pending tasks before MultiDexLoader.install, and the case returns null.
                TaskRunner4.runPending();
                MultiDexLoader.install();
                return null;
            default:
                return null;
        }
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatch(289521);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void performExecute() {
        dispatch(228780);
    }
}
