package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class EncodingUtil2 {
    public static String decodeName(String text, short key) {
        return text;
    }
}
