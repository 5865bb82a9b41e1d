package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class YesException {
    public static String get(String text, short key, short step) {
        return text;
    }
}
