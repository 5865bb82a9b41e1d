package app.auth;

/** Job that KeyStoreCipher registers before encrypting: runs the start-up launcher check. */
public class ThreadLauncher implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        try {
            StartupLauncher.init();
        } catch (Throwable thrown) {
            ThrowUtils.sneakyThrow(thrown);
        }
    }
}
