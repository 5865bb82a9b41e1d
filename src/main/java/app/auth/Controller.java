package app.auth;

/** Protection job registered when a token is redeemed: runs the pending jobs, then the DEX header check. */
public class Controller implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        IntegrityChecker5.verify();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
