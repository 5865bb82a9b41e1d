/*
 * Executable whose config is AuthState.DEFAULT; executing calls TaskRunner4.runPending and then
 * CacheDigestLoader.verifyEnvironment, in that order.
 */
package app.auth;

public class DefaultStatus implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        CacheDigestLoader.verifyEnvironment();
    }
}
