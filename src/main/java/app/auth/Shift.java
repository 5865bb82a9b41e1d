package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class Shift {
    public static String decodeValue(String text, short key) {
        return text;
    }
}
