package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class StringKeyResolver {
    public static String resolveStringKey(String text, short key, short step) {
        return text;
    }
}
