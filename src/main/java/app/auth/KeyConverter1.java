package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class KeyConverter1 {
    public static String convertKey(String text, short key, short step) {
        return text;
    }
}
