package app.auth;

/** Verbose log under the short name some classes use. */
public final class AppLog {
    public static void v(String tag, Object message, Object... args) {
        LogWriter.verbose(tag, message, args);
    }
}
