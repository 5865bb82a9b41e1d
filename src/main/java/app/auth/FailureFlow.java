package app.auth;

/** A protection job's check: runs the APK entry digest check (IntegrityChecker9, through IntegrityChecker7). */
public final class FailureFlow {
    private FailureFlow() {
    }

    public static void start() {
        IntegrityChecker7.verify();
    }
}
