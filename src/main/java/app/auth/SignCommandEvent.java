package app.auth;

/** Protection job registered when a sign command is processed: runs the root checks. */
public class SignCommandEvent implements Executable {

    @Override
    public void performExecute() {
        RootDetector.runChecks();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
