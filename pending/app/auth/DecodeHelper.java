package app.auth;

public final class DecodeHelper {
    public static String decodeString(String text, short key) {
        return text;
    }
}
