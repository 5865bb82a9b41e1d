/*
 * Executable whose config query and execute call share one selector switch: one case yields
 * AuthState.READY, and another runs pending work through TaskRunner4 before
 * ReflectiveInit.initialize, returning null.
 */
package app.auth;

public class AuthConfigExecutable implements Executable {
    private Object dispatchCall(int i, Object... args) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2817:
                return AuthState.READY;
            case 2892:
                TaskRunner4.runPending();
                ReflectiveInit.initialize();
                return null;
            default:
                return null;
        }
    }

    @Override
    public AuthState getConfig(){
        return (AuthState) dispatchCall(63633, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    @Override
    public void performExecute() {
        dispatchCall(220092, new Object[0]);
    }
}
