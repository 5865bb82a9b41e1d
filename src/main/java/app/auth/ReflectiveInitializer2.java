package app.auth;

/** A protection job's check: runs the debugger check (DebuggerGuard). */
public final class ReflectiveInitializer2 {
    private ReflectiveInitializer2() {
    }

    public static void initialize() {
        try {
            DebuggerGuard.initialize();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
