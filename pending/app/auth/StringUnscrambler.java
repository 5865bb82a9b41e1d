package app.auth;

public final class StringUnscrambler {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
