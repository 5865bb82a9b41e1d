package app.auth;

/** A protection job's check: runs the root checks of RootChecker2 (DefaultResultProvider's job). */
public final class DefaultFlow {
    private DefaultFlow() {
    }

    public static void start() {
        RootChecker2.runRootCheck();
    }
}
