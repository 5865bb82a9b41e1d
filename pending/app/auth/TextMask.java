package app.auth;

public final class TextMask {
    public static String decode(String text, short key) {
        return text;
    }
}
