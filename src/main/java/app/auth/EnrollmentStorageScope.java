package app.auth;

/** Protection job registered around a credential enrollment: runs the pending jobs, then one check. */
public class EnrollmentStorageScope implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ChannelLoader.loadChannel();
    }
}
