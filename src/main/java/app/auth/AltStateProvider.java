/*
 * Executable whose config query and execute call share one selector switch: one case yields
 * AuthState.IDLE, and another runs pending work through TaskRunner4 and then ApkVerifier.verify,
 * in that order, returning null.
 */
package app.auth;

public class AltStateProvider implements Executable {
    private Object resolveState(int i, Object... args) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2817:
                return AuthState.IDLE;
            case 2892:
                TaskRunner4.runPending();
                ApkVerifier.verify();
                return null;
            default:
                return null;
        }
    }

    @Override
    public AuthState getConfig(){
        return (AuthState) resolveState(141825, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return resolveState(i, args);
    }

    @Override
    public void performExecute() {
        resolveState(286700, new Object[0]);
    }
}
