/*
 * An Executable whose performExecute and getConfig pass fixed numbers to a private dispatch. One
 * case returns AuthState.DEFAULT. Another runs TaskRunner4.runPending and then
 * ApkChecksumVerifier.verify, in that order. Any other remainder returns null.
 */
package app.auth;

public class DefaultProvider implements Executable {

    private Object dispatch(int selector, Object... args) {
        switch (selector % (SelectorSalt.value() ^ 0x512bda34)) {
            case 2817:
                return AuthState.DEFAULT;
            case 2892:
                TaskRunner4.runPending();
                ApkChecksumVerifier.verify();
                return null;
            default:
                return null;
        }
    }

    @Override // app.auth.Executable
    public void performExecute() {
        dispatch(225884, new Object[0]);
    }
    @Override // app.auth.Executable
    public AuthState getConfig() {
        return (AuthState) dispatch(17297, new Object[0]);
    }

    public Object dispatch2(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
