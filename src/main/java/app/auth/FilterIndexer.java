package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class FilterIndexer {
    public static String decodeField(String text, short key) {
        return text;
    }
}
