/*
 * Executable with two cases. The configuration case returns AuthState.DEFAULT. The execute case
 * runs Setup.runPending and then ReflectiveInvoker10.invokeStartup, in that order. Both go through
 * an integer-coded dispatch switch.
 */
package app.auth;

public class NoopProvider implements Executable {

    @Override
    public void performExecute() {
        dispatch(40540);
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatch(251873);
    }
    
    private Object dispatch(int a, Object... b) {
        switch (a % (DispatchKey.value() ^ 0x512bda34)) {
            case 2817: {
                return AuthState.DEFAULT;
            }
            case 2892: {
                Setup.runPending();
                ReflectiveInvoker10.invokeStartup();
                break;
            }
        }
        return null;
    }

    public Object invoke(int a, Object... b) {
        return dispatch(a, b);
    }

}
