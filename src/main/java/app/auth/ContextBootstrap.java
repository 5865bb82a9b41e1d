package app.auth;

/** A protection job's check: runs the debugger and hook check (DebugHookLoader). */
public final class ContextBootstrap {
    private ContextBootstrap() {
    }

    public static void initWithContext() {
        try {
            DebugHookLoader.initAppContext();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
