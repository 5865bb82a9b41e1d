package app.auth;

/** A protection job's check: runs the root checks of RootDetector. */
public final class PluginLoader2 {
    private PluginLoader2() {
    }

    public static void verifyAndLoad() {
        try {
            RootDetector.runChecks();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
