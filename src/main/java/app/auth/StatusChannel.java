/*
 * Executable whose two methods route through one dispatcher: getConfig gives the default
 * AuthState, and performExecute may run startup steps. Keys that match no case return null.
 */
package app.auth;

public class StatusChannel implements Executable {

    private Object dispatchChannel(int _rk, Object... _p) {
        int _k = _rk % (DispatchKey.value() ^ 0x512bda34);
        switch (_k) {
            case 2817: return AuthState.DEFAULT;
            // Pending setup runs first, then ApkVerifier.verify, in that order.
            case 2892: Setup.runPending(); ApkVerifier.verify(); return null;
            default:   return null;
        }
    }

    @Override
    public void performExecute() { dispatchChannel(185340); }

    public Object dispatch(int _rk, Object... _p) {
        return dispatchChannel(_rk, _p);
    }

    @Override
    public AuthState getConfig() { return (AuthState) dispatchChannel(136033); }
}
