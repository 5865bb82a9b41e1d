package app.auth;

public final class StringUtils {
    public static String decodeTagged(String text, short key, short step) {
        return text;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String substring(String text, int start, int end) {
        return text.substring(start, Math.min(end, text.length()));
    }
}
