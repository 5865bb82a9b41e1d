package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class EnvLookup {
    public static String decodeWithKey(String text, short key, short step) {
        return text;
    }
}
