package app.auth;

/** A protection job's check: runs the root checks of RootChecker3. */
public final class HashFlagResolver {
    private HashFlagResolver() {
    }

    public static void initializeLauncher() {
        try {
            RootChecker3.performChecks();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
