/*
 * Executable whose getConfig may return the shared AuthState instance. Its performExecute may run
 * TaskRunner4.runPending and then ZipSignatureVerifier.verifyAndLaunch, in that order.
 */
package app.auth;

public class ReturnsNothingBuilder implements Executable {

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatch(66529);
    }

    @Override
    public void performExecute() {
        dispatch(43436);
    }

    private Object dispatch(int code, Object... args) {
        // The branch is chosen by the code remainder against a divisor mixed from
        // EntropySource.nextInt2(); other remainders do nothing and return null.
        switch (code % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 2817:
                return AuthState.INSTANCE;
            case 2892:
                TaskRunner4.runPending();
                ZipSignatureVerifier.verifyAndLaunch();
                return null;
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
