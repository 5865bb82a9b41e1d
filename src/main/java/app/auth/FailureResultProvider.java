/*
 * Executable with two operations chosen by remainder branches of one dispatch. getConfig yields
 * AuthState.FAILURE_STATE, and performExecute runs AuthLoop.prepare and then FailureFlow.start.
 */
package app.auth;

public class FailureResultProvider implements Executable {

    // selects the branch from the selector and the runtime key
    private Object dispatch(int selector, Object... args) {
        int branch = selector % (DispatchKeySource.nextKey() ^ 0x512bda34);
        // With a divisor of 2896, getConfig's 95489 leaves 2817 and performExecute's 118732 leaves
        // 2892.
        if (branch != 2817) {
            if (branch != 2892) {
                return null;
            }
            AuthLoop.prepare();
            FailureFlow.start();
            return null;
        }
        return AuthState.FAILURE_STATE;
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatch(95489);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public void performExecute() {
        dispatch(118732);
    }
}
