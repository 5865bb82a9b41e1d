package unnamed;

import android.util.Log;

/** A named log destination (android.util.Log underneath). */
public final class LogSink {
    private static final String DEFAULT_TAG = "LogSink";

    public final String tag;

    private LogSink(String tag) {
        this.tag = tag;
    }

    public static LogSink named(String tag) {
        return new LogSink(tag);
    }

    public static void write(String message) {
        Log.w(DEFAULT_TAG, String.valueOf(message));
    }
}
