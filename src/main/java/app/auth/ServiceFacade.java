/*
 * Executable whose config is AuthState.INITIAL; execution calls TaskRunner4.runPending, then
 * MultiDexLoader.install, in that order.
 */
package app.auth;

public class ServiceFacade implements Executable {

    @Override
    public AuthState getConfig() {
        return AuthState.INITIAL;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        MultiDexLoader.install();
    }

}
