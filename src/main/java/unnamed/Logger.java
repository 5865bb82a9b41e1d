package unnamed;

import android.util.Log;

/**
 * The SDK's shared log calls. {@code error} is the outlined "throw new IllegalStateException(message)"
 * that its callers end their state checks in (the statement after it is never reached).
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {}

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String tag, String message, Object[] args) {
        Log.i(tag, args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args));
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
