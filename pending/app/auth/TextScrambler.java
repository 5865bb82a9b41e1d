package app.auth;

public final class TextScrambler {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
