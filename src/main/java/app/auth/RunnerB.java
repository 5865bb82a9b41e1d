package app.auth;

// The preamble of a protection job: the pending check threads run to their end (see TaskRunner4).
public class RunnerB {

    public static void runPending() {
        TaskRunner4.runPending();
    }
}
