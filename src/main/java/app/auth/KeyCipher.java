package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class KeyCipher {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeRow(String text, short key) {
        return text;
    }
}
