package app.auth;

public final class RotatedText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
