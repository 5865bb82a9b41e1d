package app.auth;

public final class StringTools {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
