package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class StringDecoderK {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
