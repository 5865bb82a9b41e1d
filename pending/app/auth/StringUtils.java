package app.auth;

public final class StringUtils {
    public static String decodeTagged(String text, short key, short step) {
        return text;
    }
}
