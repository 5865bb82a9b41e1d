package app.auth;

/** Job that KeyStoreCipher registers before deleting a key: runs the reflective start-up check. */
public class KeyDeletionScope implements Executable {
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
