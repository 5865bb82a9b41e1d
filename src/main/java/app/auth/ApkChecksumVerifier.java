package app.auth;

/** A protection job's check: runs the dex checksum check (IntegrityChecker5). */
public final class ApkChecksumVerifier {
    private ApkChecksumVerifier() {
    }

    public static void verify() {
        try {
            IntegrityChecker5.verify();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
