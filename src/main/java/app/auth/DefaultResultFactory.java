/*
 * Executable with two operations chosen by remainder branches of one dispatch. getConfig yields
 * AuthState.RESULT_STATE, and performExecute runs AuthLoop.prepare and then ApkVerifier.verify.
 */
package app.auth;

public class DefaultResultFactory implements Executable {

    // selects the branch from the selector and the runtime key
    private Object dispatch(int selector, Object... args) {
        int branch = selector % (DispatchKeySource.nextKey() ^ 0x512bda34);
        // With a divisor of 2896, getConfig's 28881 leaves 2817 and performExecute's 237468 leaves
        // 2892.
        if (branch != 2817) {
            if (branch != 2892) {
                return null;
            }
            AuthLoop.prepare();
            ApkVerifier.verify();
            return null;
        }
        return AuthState.RESULT_STATE;
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatch(28881);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public void performExecute() {
        dispatch(237468);
    }
}
