package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class HashMismatchText {
    public static String decode(String text, short key) {
        return text;
    }
}
