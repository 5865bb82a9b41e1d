package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class EscapeParser {
    public static String decodeRaw(String text, short key, short step) {
        return text;
    }
}
