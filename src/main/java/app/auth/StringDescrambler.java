package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class StringDescrambler {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String descramble(String text, short key, short step) {
        return text;
    }
}
