package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class SuppressWarningsSetFactory {
    public static String create(String text, short key) {
        return text;
    }
}
