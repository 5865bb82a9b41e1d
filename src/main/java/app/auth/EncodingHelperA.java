package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class EncodingHelperA {
    public static String encodeValue(String text, short key) {
        return text;
    }
}
