package app.auth;

import android.util.Log;

/** The same log as {@link AppLogger}, under the names some classes use. */
public final class LogWriter {
    public static void verbose(String tag, Object message, Object... args) {
        AppLogger.verbose(tag, message, args);
    }

    public static void trace(String tag, Object message, Object... args) {
        AppLogger.trace(tag, message, args);
    }

    public static void traceFormatted(String tag, Object message, Object... args) {
        AppLogger.trace(tag, message, args);
    }

    public static void debug(String tag, Object message, Object... args) {
        AppLogger.debug(tag, message, args);
    }

    public static void debugEnabled(String tag, Object message, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            AppLogger.debug(tag, message, args);
        }
    }

    public static void debugWithThrowable(String tag, Throwable thrown, Object... rest) {
        Log.d(tag, AppLogger.formatRest(rest), thrown);
    }

    public static void info(String tag, Object message, Object... args) {
        AppLogger.info(tag, message, args);
    }

    public static void warn(String tag, Throwable thrown) {
        Log.w(tag, thrown);
    }

    public static void warnWithThrowable(String tag, Throwable thrown, Object... rest) {
        AppLogger.warnWithThrowable(tag, thrown, rest);
    }

    public static void error(String tag, Throwable thrown, Object... rest) {
        AppLogger.error(tag, thrown, rest);
    }

    public static void logException(String tag, Throwable thrown, Object... rest) {
        AppLogger.error(tag, thrown, rest);
    }
}
