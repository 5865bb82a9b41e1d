package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class CharValuePredicate {
    public static String load(String text, short key, short step) {
        return text;
    }
}
