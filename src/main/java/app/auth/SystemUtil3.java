package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class SystemUtil3 {
    public static String decodeChars(String text, short key, short step) {
        return text;
    }
}
