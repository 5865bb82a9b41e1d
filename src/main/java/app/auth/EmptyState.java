/*
 * Executable whose performExecute and getConfig both go through one keyed dispatch. One branch
 * returns AuthState.EMPTY. The other runs Setup.runPending and then
 * ApkIntegrityChecker.checkIntegrity. An unmatched remainder returns null.
 */
package app.auth;

public class EmptyState implements Executable {
    @Override
    public void performExecute() {
        dispatch(78188);
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatch(211329);
    }

    private Object dispatch(int key, Object... args) {
        Object result = null;
        switch (key % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2817:
                result = AuthState.EMPTY;
                break;

            case 2892:
                Setup.runPending();
                ApkIntegrityChecker.checkIntegrity();
                break;

        }
        return result;
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }
}
