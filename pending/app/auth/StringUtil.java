package app.auth;

public final class StringUtil {
    public static String decodeString(String text, short key) {
        return text;
    }
}
