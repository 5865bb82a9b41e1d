package app.auth;

public final class MixedText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
