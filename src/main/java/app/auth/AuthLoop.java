package app.auth;

/** A protection job's first step: runs the pending jobs. */
public final class AuthLoop {
    private AuthLoop() {
    }

    public static void prepare() {
        TaskRunner4.runPending();
    }
}
