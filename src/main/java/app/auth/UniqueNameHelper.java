package app.auth;

/** A protection job's check: runs the root detection of RootDetector2. */
public final class UniqueNameHelper {
    private UniqueNameHelper() {
    }

    public static void initializeSession() {
        try {
            RootDetector2.runDetection();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
