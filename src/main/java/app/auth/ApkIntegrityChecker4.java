package app.auth;

/** A protection job's check: runs the dex header check (IntegrityChecker8). */
public final class ApkIntegrityChecker4 {
    private ApkIntegrityChecker4() {
    }

    public static void verifyIntegrity() {
        try {
            IntegrityChecker8.verify();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
