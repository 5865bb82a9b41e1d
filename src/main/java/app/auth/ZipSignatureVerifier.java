package app.auth;

/** A protection job's check: runs the APK zip integrity check (ZipIntegrityChecker). */
public final class ZipSignatureVerifier {
    private ZipSignatureVerifier() {
    }

    public static void verifyAndLaunch() {
        try {
            ZipIntegrityChecker.verify();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
