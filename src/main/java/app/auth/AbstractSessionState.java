package app.auth;

// The preamble of a protection job: the pending check threads run to their end (see TaskRunner4).
public class AbstractSessionState {

    public static void runPending() {
        TaskRunner4.runPending();
    }
}
