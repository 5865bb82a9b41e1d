package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class IdValidator {
    public static String decodeAlt(String text, short key, short step) {
        return text;
    }
}
