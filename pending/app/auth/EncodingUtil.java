package app.auth;

public final class EncodingUtil {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
