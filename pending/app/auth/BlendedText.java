package app.auth;

public final class BlendedText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
