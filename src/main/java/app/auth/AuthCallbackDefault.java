/*
 * Executable whose configuration is always AuthState.DEFAULT; executing it runs pending
 * TaskRunner4 work first, then ContextBootstrap.initWithContext.
 */
package app.auth;

public class AuthCallbackDefault implements Executable {

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ContextBootstrap.initWithContext();
    }
}
