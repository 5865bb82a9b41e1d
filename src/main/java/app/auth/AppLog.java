package app.auth;

/** Verbose log under the short name some classes use. */
public final class AppLog {
    public static void v(String tag, Object message, Object... args) {
        LogWriter.verbose(tag, message, args);
    }

    public static void debugLog(String tag, Object message, Object... args) {
        LogWriter.debug(tag, message, args);
    }

    public static void warnWithThrowable(String tag, Throwable thrown, Object... rest) {
        LogWriter.warnWithThrowable(tag, thrown, rest);
    }
}
