package unnamed;

import app.auth.AppLogger;

/** Writes a debug line of the SDK log from a format and its two arguments (LogHelper). */
public final class LogWriter {
    private static final String TAG = "NevisSdk";

    private LogWriter() {
    }

    public static void write(Object format, Object first, Object second) {
        AppLogger.debug(TAG, format, first, second);
    }
}
