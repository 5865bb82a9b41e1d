package app.auth;

/** A protection job's check: runs the APK's dex integrity check (ApkIntegrityChecker2). */
public final class ApkVerifier {
    private ApkVerifier() {
    }

    public static void verify() {
        try {
            ApkIntegrityChecker2.verify();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
