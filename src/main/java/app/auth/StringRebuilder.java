package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class StringRebuilder {
    public static String rebuildString(String text, short key, short step) {
        return text;
    }
}
