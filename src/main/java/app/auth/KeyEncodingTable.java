package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class KeyEncodingTable {
    public static String decodeKey(String text, short key) {
        return text;
    }
}
