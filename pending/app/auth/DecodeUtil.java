package app.auth;

public final class DecodeUtil {
    public static String decodeString(String text, short key) {
        return text;
    }
}
