package app.auth;

import android.util.Log;

/**
 * The SDK's log: each call names a tag and a message, formatted with its arguments, and goes to
 * android.util.Log at the call's level. Calls with a throwable log it with the message.
 */
public final class AppLogger {
    private static final String TAG = "NevisSdk";

    static String format(Object message, Object... args) {
        String text = String.valueOf(message);
        return args == null || args.length == 0 ? text : String.format(text, args);
    }

    // the message and its arguments that follow a throwable, if any
    static String formatRest(Object... rest) {
        if (rest == null || rest.length == 0) {
            return "";
        }
        Object[] args = new Object[rest.length - 1];
        System.arraycopy(rest, 1, args, 0, args.length);
        return format(rest[0], args);
    }

    public static boolean isDebugLoggable() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void verbose(String tag, Object message, Object... args) {
        Log.v(tag, format(message, args));
    }

    public static void verboseFormat(String tag, String message, Object... args) {
        verbose(tag, message, args);
    }

    public static void trace(String tag, Object message, Object... args) {
        Log.v(tag, format(message, args));
    }

    public static void debug(String tag, Object message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public static void info(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void info(String tag, Object message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public static void logMessage(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, Object message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public static void warnWithThrowable(String tag, Throwable thrown, Object... rest) {
        Log.w(tag, formatRest(rest), thrown);
    }

    public static void error(String tag, Object message, Object... args) {
        Log.e(tag, format(message, args));
    }

    public static void error(String tag, Throwable thrown, Object... rest) {
        Log.e(tag, formatRest(rest), thrown);
    }

    public static void errorWithThrowable(String tag, Throwable thrown, Object... rest) {
        error(tag, thrown, rest);
    }

    public static void logException(String tag, Throwable thrown, Object... rest) {
        error(tag, thrown, rest);
    }
}
