package app.auth;

/** A protection job's check: runs the root check of RootChecker2. */
public final class AppStarter {
    private AppStarter() {
    }

    public static void startWithContext() {
        try {
            RootChecker2.runRootCheck();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
