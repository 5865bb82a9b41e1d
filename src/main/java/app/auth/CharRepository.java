package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class CharRepository {
    public static String appendChars(String text, short key, short step) {
        return text;
    }
}
