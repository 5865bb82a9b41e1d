package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class TextUnscrambler {
    public static String decode(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key, short step) {
        return text;
    }
}
