/*
 * Implements Executable through a dispatch keyed by id modulo a value derived from
 * EntropySource.nextInt(). Op 2817 returns AuthState.INITIAL. Op 2892 runs TaskRunner4.runPending
 * and then ZipSignatureVerifier.verifyAndLaunch, in that order. Other ops return null.
 */
package app.auth;

public class SessionController implements Executable {
    private Object dispatch(int id, Object... args) {
        int op = id % (EntropySource.nextInt() ^ 0x512bda34);
        if (op != 2817) {
            if (op != 2892) {
                return null;
            }
            TaskRunner4.runPending();
            ZipSignatureVerifier.verifyAndLaunch();
            return null;
        }
        return AuthState.INITIAL;
    }

    @Override
    public AuthState getConfig()
    {
        return (AuthState) dispatch(136033);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
	public void performExecute()
	{
		dispatch(55020);
	}
}
