package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class LogUtil {
    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static void logError(String tag, Throwable thrown, String message) {
        android.util.Log.e(tag, message, thrown);
    }
}
