package app.auth;

/** Protection job registered when key material is added to a registration: runs the pending jobs, then the APK entry digest check. */
public class DispatchTargetResponse implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        IntegrityChecker7.verify();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
