package app.auth;

/** The last protection job of the client initialization: the pending tasks and the APK entry digests. */
public class ReflectiveInvoker12 implements Executable {
    @Override
    public AuthState getConfig() {
        return AuthState.SECONDARY;
    }

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        try {
            IntegrityChecker9.check();
        } catch (Throwable thrown) {
            throw ReflectiveInvoker12.<RuntimeException>rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
