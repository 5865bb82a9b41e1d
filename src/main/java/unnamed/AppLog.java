package unnamed;

import app.auth.LogWriter;

/** Debug log under the SDK's tag. */
public final class AppLog {
    private static final String TAG = "NevisSdk";

    public static void log(String message) {
        LogWriter.debug(TAG, message);
    }
}
