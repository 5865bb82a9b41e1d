package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class BlendedText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
