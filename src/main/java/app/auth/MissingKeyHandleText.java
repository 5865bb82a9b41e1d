package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class MissingKeyHandleText {
    public static String decode(String text, short key) {
        return text;
    }
}
