package app.auth;

/** A protection job's check: runs the root checks of RootChecker4. */
public final class ChannelLoader {
    private ChannelLoader() {
    }

    public static void loadChannel() {
        try {
            RootChecker4.runChecks();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
