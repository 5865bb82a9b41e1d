package app.auth;

public final class LogUtil {
    public static String decodeText(String text, short key, short step) {
        return text;
    }
}
