package app.auth;

public final class SystemUtil3 {
    public static String decodeChars(String text, short key, short step) {
        return text;
    }
}
