package app.auth;

public final class EscapeParser {
    public static String decodeRaw(String text, short key, short step) {
        return text;
    }
}
