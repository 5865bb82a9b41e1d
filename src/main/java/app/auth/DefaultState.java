/*
 * Executable reporting AuthState.DEFAULT; executing it runs pending tasks before reflective
 * initialization.
 */
package app.auth;

public class DefaultState implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ReflectiveInit.initialize();
    }
}
