package app.auth;

/** A protection job's check: runs the environment probe (EnvironmentProbe). */
public final class CacheDigestLoader {
    private CacheDigestLoader() {
    }

    public static void verifyEnvironment() {
        try {
            EnvironmentProbe.runChecks();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
