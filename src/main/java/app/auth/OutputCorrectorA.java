package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class OutputCorrectorA {
    public static String decodeText(String text, short key, short step) {
        return text;
    }
}
