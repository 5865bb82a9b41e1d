package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class Basis2 {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
