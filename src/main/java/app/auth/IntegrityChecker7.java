package app.auth;

/** A protection job's check: runs the APK entry digest check (IntegrityChecker9). */
public final class IntegrityChecker7 {
    private IntegrityChecker7() {
    }

    public static void verify() {
        try {
            IntegrityChecker9.run();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
